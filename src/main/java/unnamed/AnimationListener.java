/*
 * Animator listener that toggles the owning clear-text delegate's icon visibility: with kind 0 it
 * shows the icon as an animation starts, and with kind 1 it hides the icon once an animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationListener extends AnimatorListenerAdapter {
    /**
     * Fixed at construction; any kind other than 0 or 1 leaves both callbacks as the adapter's
     * empty defaults.
     */
    public final int kind;

    public final ClearTextEndIconDelegate owner;

    public AnimationListener(ClearTextEndIconDelegate clearTextEndIconDelegate, int kind) {
        super();
        this.kind = kind;
        this.owner = clearTextEndIconDelegate;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        switch (kind) {
        case 1:
            owner.iconLayout.setIconVisible(false);
            return;
        default:
            super.onAnimationEnd(animator);
            return;
        }
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        switch (kind) {
        case 0:
            owner.iconLayout.setIconVisible(true);
            return;
        default:
            super.onAnimationStart(animator);
            return;
        }
    }
}
