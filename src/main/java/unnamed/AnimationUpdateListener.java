/*
 * A single AnimatorUpdateListener whose kind, fixed at construction, chooses how each animation
 * frame is applied to the target. The options are interpolating a bottom sheet's shape drawable,
 * invalidating a view, setting the alpha of two members, scrolling a TabLayout, passing a value
 * into a TextInputLayout, or scaling a TextView. The target must have the class that its kind
 * expects. The animator must yield Float values, or Integer for kind 4; otherwise the casts throw
 * ClassCastException.
 */
package unnamed;

import air.com.musclemotion.ui.custom.bottom_sheet.BottomSheetBehavior;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Chooses the branch in onAnimationUpdate; any value other than 0 to 5 falls through to the
     * TextView scaling branch.
     */
    public final int kind;

    public final Object target;

    public AnimationUpdateListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final float floatValue = (float) valueAnimator.getAnimatedValue();
                final MaterialShapeDrawable shapeDrawable = ((BottomSheetBehavior) target).shapeDrawable;
                // The drawable may be absent, and then the frame is skipped without error.
                if (shapeDrawable != null) {
                    shapeDrawable.setInterpolation(floatValue);
                }
                return;
            }
            case 1: {
                final float floatValue = (float) valueAnimator.getAnimatedValue();
                final MaterialShapeDrawable shapeDrawable = ((com.google.android.material.bottomsheet.BottomSheetBehavior) target).j;
                if (shapeDrawable != null) {
                    shapeDrawable.setInterpolation(floatValue);
                }
                return;
            }
            case 2: {
                ((View) target).invalidate();
                return;
            }
            case 3: {
                // Scales the animated float by 255 and truncates toward zero: 0.5 gives 127.5,
                // which is stored as 127.
                final int alpha = (int) ((float) valueAnimator.getAnimatedValue() * 255.0f);
                final androidx.recyclerview.widget.b scroller = (androidx.recyclerview.widget.b) target;
                scroller.c.setAlpha(alpha);
                scroller.d.setAlpha(alpha);
                scroller.s.invalidate();
                return;
            }
            case 4: {
                ((TabLayout) target).scrollTo((int) valueAnimator.getAnimatedValue(), 0);
                return;
            }
            case 5: {
                ((TextInputLayout) target).o1.m((float) valueAnimator.getAnimatedValue());
                return;
            }
            default: {
                final float floatValue = (float) valueAnimator.getAnimatedValue();
                final TextView textView = (TextView) target;
                textView.setScaleX(floatValue);
                textView.setScaleY(floatValue);
                return;
            }
        }
    }
}
