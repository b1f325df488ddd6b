/*
 * Drives a SwipeRefreshLayout animation, with the mode fixed at construction deciding what each
 * interpolated time fraction changes. Mode 0 raises progress with time, mode 1 lowers it, and mode
 * 2 moves the spinner toward a target offset while shrinking its ring; other modes pass the
 * fraction to the layout's f method.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final int mode;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout, int i) {
        this.mode = i;
        this.layout = swipeRefreshLayout;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float f, Transformation transformation) {
        switch (this.mode) {
            case 0:
                this.layout.setAnimationProgress(f);
                return;
            case 1:
                this.layout.setAnimationProgress(1.0f - f);
                return;
            case 2:
                SwipeRefreshLayout swipeRefreshLayout = this.layout;
                // Target position is s0 minus the absolute value of r0, and the spinner moves
                // linearly from q0 toward it: q0 = 10, target = 50 and f = 0.5 give 30.
                int i = swipeRefreshLayout.s0 - Math.abs(swipeRefreshLayout.r0);
                int i2 = swipeRefreshLayout.q0;
                // Subtracting the current top turns the absolute position into the relative shift
                // this call applies.
                swipeRefreshLayout.setTargetOffsetTopAndBottom((i2 + ((int) ((i - i2) * f))) - swipeRefreshLayout.o0.getTop());
                SpinnerDrawable drawable = swipeRefreshLayout.u0;
                float abs = 1.0f - f;
                SpinnerRing ring = drawable.ring;
                // The ring scale falls from 1 to 0 as f goes from 0 to 1; it is written only when
                // it changes, but the drawable is invalidated every frame.
                if (abs != ring.scale) {
                    ring.scale = abs;
                }
                drawable.invalidateSelf();
                return;
            default:
                this.layout.f(f);
                return;
        }
    }
}
