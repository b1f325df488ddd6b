/*
 * A MaterialButton that, after each layout pass, suppresses the ripple in its background when that
 * background is a RippleDrawable, so presses show no visible ripple.
 */
package air.com.musclemotion.ui.custom;

import air.com.musclemotion.posture.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public final class CustomRippleMaterialButton extends MaterialButton {

    public CustomRippleMaterialButton(Context context) {
        super(context);
    }

    public CustomRippleMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRippleMaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Any other background type is left untouched. The check runs after super has positioned
        // the button, and it runs again on every layout.
        RippleDrawable rippleDrawable = getBackground() instanceof RippleDrawable ? (RippleDrawable) getBackground() : null;
        if (rippleDrawable != null) {
            // A radius of 0 plus transparent colors mean the press feedback draws nothing visible.
            rippleDrawable.setRadius(0);
            rippleDrawable.setColor(ColorStateList.valueOf(getContext()
                    .getColor(R.color.transparent)));
            // setEffectColor only exists from API 31, so older devices get only the radius and
            // color changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                rippleDrawable.setEffectColor(ColorStateList.valueOf(getContext()
                        .getColor(R.color.transparent)));
            }
        }
    }

}
