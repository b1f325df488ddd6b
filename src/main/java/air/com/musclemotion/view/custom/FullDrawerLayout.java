/*
 * A drawer layout that measures drawer children with no reserved edge and can stop intercepting
 * touches. onMeasure sizes content children (no gravity) to the full exact size minus their
 * margins, and sizes drawer children (left or right gravity) from their own layout params. While
 * the intercepts flag is set, onInterceptTouchEvent declines every event so touches reach the
 * children.
 */
package air.com.musclemotion.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

public class FullDrawerLayout extends CustomDrawerLayout {
    /**
     * No edge space is reserved, so a drawer whose width is MATCH_PARENT is measured to the whole
     * width minus its own margins.
     */
    private static final int MIN_DRAWER_MARGIN = 0;

    /**
     * Read on every intercept call and changed through setIntercepts.
     */
    private boolean intercepts;

    public FullDrawerLayout(Context context) {
        super(context);
    }

    public FullDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Used in error messages. LEFT (3) is tested first; RIGHT (5) shares only the low bit with
     * LEFT, since 5 & 3 is 1, so it falls through to the RIGHT test. Any other value is printed as
     * hex, e.g. TOP (0x30) gives "30".
     */
    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }

    /**
     * A child counts as content only when its gravity is exactly NO_GRAVITY. The child must carry
     * DrawerLayout.LayoutParams, or the cast throws.
     */
    public final boolean isContentView(View child) {
        return ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity == Gravity.NO_GRAVITY;
    }

    /**
     * True when any bit of LEFT or RIGHT is set, so START and END, which contain those bits, also
     * count as drawers.
     */
    public final boolean isDrawerView(View child) {
        final int gravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
        return (gravity & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    @Override
    public boolean isIntercepts() {
        return intercepts;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false without calling super keeps DrawerLayout's own interception out of the
        // gesture, so children receive the touches while the flag is set.
        if (intercepts) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Only exact sizes are accepted; the measured size is then taken straight from the specs,
        // so 1080 x 1920 exactly becomes this view's size.
        if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
            throw new IllegalArgumentException(
                "DrawerLayout must be measured with MeasureSpec.EXACTLY.");
        }

        setMeasuredDimension(widthSize, heightSize);


        // Each visible child is tested as content first, then as a drawer, and any other child
        // throws. GONE children are skipped and never checked.
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            final DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) child.getLayoutParams();
            if (isContentView(child)) {
                // Content fills the parent minus its margins, e.g. 1080 wide with 16px left and
                // right margins is measured at exactly 1048.
                final int contentWidthSpec = MeasureSpec.makeMeasureSpec(
                    widthSize - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY);
                final int contentHeightSpec = MeasureSpec.makeMeasureSpec(
                    heightSize - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY);
                child.measure(contentWidthSpec, contentHeightSpec);
            } else if (isDrawerView(child)) {
                final int absGrav = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity
                    & (Gravity.LEFT | Gravity.RIGHT);
                if ((0 & absGrav) != 0) {
                    throw new IllegalStateException("Child drawer has absolute gravity "
                        + gravityToString(absGrav) + " but this already has a drawer view along that edge");
                }
                // getChildMeasureSpec subtracts the margins from the parent size and applies
                // lp.width, so MATCH_PARENT with no margins gives exactly 1080 and WRAP_CONTENT
                // gives at most 1080.
                final int drawerWidthSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec,
                    MIN_DRAWER_MARGIN + lp.leftMargin + lp.rightMargin,
                    lp.width);
                final int drawerHeightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec,
                    lp.topMargin + lp.bottomMargin,
                    lp.height);
                child.measure(drawerWidthSpec, drawerHeightSpec);
            } else {
                throw new IllegalStateException("Child " + child + " at index " + i
                    + " does not have a valid layout_gravity - must be Gravity.LEFT, "
                    + "Gravity.RIGHT or Gravity.NO_GRAVITY");
            }
        }
    }

    /**
     * Can be changed at any time; the next intercept call reads the new value.
     */
    @Override
    public void setIntercepts(boolean intercepts) {
        this.intercepts = intercepts;
    }
}
