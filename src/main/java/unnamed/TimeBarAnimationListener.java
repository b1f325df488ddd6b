/*
 * Animator update listener that interpolates three integers linearly by the current animated float
 * and hands them to ViewUtils2.X for the time bar.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.media3.ui.DefaultTimeBar;

public final class TimeBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final DefaultTimeBar timeBar;
    public final int startValue;
    public final int endValue;
    public final int startPosition;
    public final int midPosition;
    public final int endPosition;

    public TimeBarAnimationListener(int i, int i2, int i3, int i4, int i5, DefaultTimeBar defaultTimeBar) {
        this.startValue = i;
        this.endValue = i2;
        this.startPosition = i3;
        this.midPosition = i4;
        this.endPosition = i5;
        this.timeBar = defaultTimeBar;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        Object animatedValue = it.getAnimatedValue();
        float floatValue = ((Float) animatedValue).floatValue();
        int i = this.startValue;
        // Linear step from startValue to endValue, truncated to int: 10 to 30 at 0.5 gives 20.
        int i2 = (int) (((this.endValue - i) * floatValue) + i);
        int i3 = this.startPosition;
        int i4 = this.midPosition;
        // One value moves from startPosition to midPosition, another from endPosition to
        // midPosition; with start 0, mid 100, end 200 at 0.25 they are 25 and 175.
        ViewUtils2.X(this.timeBar, Integer.valueOf((int) (((i4 - i3) * floatValue) + i3)), null, Integer.valueOf((int) (((i4 - this.endPosition) * floatValue) + this.endPosition)), Integer.valueOf(i2), 2);
    }
}
