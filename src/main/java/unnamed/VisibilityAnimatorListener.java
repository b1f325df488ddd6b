/*
 * Animator listener that shows or hides a target view at an edge of an animation, chosen by mode.
 * Modes 0 and 2 make the view VISIBLE when the animation starts, and modes 1 and 3 set it to GONE
 * when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final View target;
    public final int mode;

    public VisibilityAnimatorListener(View target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Modes without an end action, such as 0 or 2, fall back to the adapter's empty default.
        switch (this.mode) {
            case 1:
                animator.getClass();
                // GONE also takes the view out of layout, unlike INVISIBLE.
                this.target.setVisibility(View.GONE);
                return;
            case 3:
                animator.getClass();
                this.target.setVisibility(View.GONE);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Modes 1 and 3 do nothing at the start, so a hidden view stays hidden until an end action
        // or other code changes it.
        switch (this.mode) {
            case 0:
                animator.getClass();
                this.target.setVisibility(View.VISIBLE);
                return;
            case 2:
                animator.getClass();
                this.target.setVisibility(View.VISIBLE);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
