/*
 * A MaterialToolbar that, unless the keepRipple attribute is set, removes the ripple from its
 * buttons after every layout. It covers direct ImageButton children and the item views and
 * ImageButtons inside any ActionMenuView child. All constructors funnel into the three-argument
 * one, which reads keepRipple from the layout attributes. onLayout then walks the children on each
 * pass, so any button present at that moment is covered.
 */
package air.com.musclemotion.ui.custom;

import kotlin.jvm.internal.DefaultConstructorMarker;
import air.com.musclemotion.posture.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MMToolbar extends MaterialToolbar {

    /**
     * Read once in the constructor. It stays false when the view is built without attributes, so
     * ripples are then cleared.
     */
    public boolean keepRipple;

    public MMToolbar(Context context) {
        // Mask 6 sets both bits, so attrs becomes null and the style becomes R.attr.toolbarStyle.
        this(context, null, 0, 6, null);
    }

    public MMToolbar(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs but replaces the style with R.attr.toolbarStyle.
        this(context, attrs, 0, 4, null);
    }

    // Bit 2 of the mask defaults attrs to null, bit 4 defaults the style to R.attr.toolbarStyle
    public MMToolbar(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? R.attr.toolbarStyle : defStyleAttr);
    }

    public MMToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With no attributes there is nothing to read, so keepRipple keeps its default of false.
        if (attrs == null) {
            return;
        }

        // defStyleAttr is passed both as the style attribute and as the default style resource.
        TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.MMToolbar,
                defStyleAttr,
                defStyleAttr
        );

        // If the attribute is absent, ripples are cleared.
        keepRipple = a.getBoolean(R.styleable.MMToolbar_keepRipple, false);

        // The TypedArray must be recycled once keepRipple has been read, and it is not touched
        // afterwards.
        a.recycle();
    }

    @Override
    public void onLayout(
            boolean changed,
            int left, int top,
            int right, int bottom
    ) {
        super.onLayout(changed, left, top, right, bottom);
        // When keepRipple is true the whole walk is skipped, leaving every ripple as the theme
        // made it.
        if (keepRipple) {
            return;
        }

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            // Only one level below the menu view is checked. Its item views and ImageButtons get
            // the same treatment as the direct ImageButtons handled below.
            if (child instanceof ActionMenuView) {
                ViewGroup menuView = (ViewGroup) child;
                int buttonCount = menuView.getChildCount();
                for (
                    int buttonIndex = 0;
                    buttonIndex < buttonCount;
                    buttonIndex++
                ) {
                    View menuButton = menuView.getChildAt(buttonIndex);
                    if (menuButton instanceof ActionMenuItemView
                            || menuButton instanceof ImageButton) {
                        // Buttons whose background is not a RippleDrawable are skipped. For the
                        // rest, the ripple color is set to transparent and the radius to 0.
                        RippleDrawable rippleDrawable = menuButton.getBackground() instanceof RippleDrawable
                                ? (RippleDrawable) menuButton.getBackground()
                                : null;
                        if (rippleDrawable != null) {
                            rippleDrawable.setColor(ColorStateList.valueOf(
                                    getContext().getColor(R.color.transparent))
                            );
                            rippleDrawable.setRadius(0);
                        }
                    }
                }

            }

            // This check is independent of the one above. Any direct ImageButton child is handled
            // here, and other child types are skipped.
            if (child instanceof ImageButton) {
                ImageButton button = (ImageButton) child;
                RippleDrawable rippleDrawable = button.getBackground() instanceof RippleDrawable
                        ? (RippleDrawable) button.getBackground()
                        : null;
                if (rippleDrawable != null) {
                    rippleDrawable.setColor(ColorStateList.valueOf(
                            getContext().getColor(R.color.transparent))
                    );
                    rippleDrawable.setRadius(0);
                }
            }

        }
    }
}
