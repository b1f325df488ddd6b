/*
 * Finishes a change animation on one list item view for a ListItemAnimator. Mode 0 finishes the
 * ChangeRecord's oldHolder and any other mode finishes its newHolder. On end it detaches itself
 * from the ViewPropertyAnimator and resets the view's alpha and translation. It then reports that
 * holder finished, removes it from the animator's changeAnimations and asks the animator to check
 * whether all work is done. The start callback only calls getClass on the adapter, which throws if
 * it is null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final ListItemAnimator adapter;
    public final ViewPropertyAnimator animator;
    /**
     * Selects which holder of the record this listener finishes: 0 means oldHolder, and any other
     * value means newHolder.
     */
    public final int mode;
    public final ChangeRecord holder;
    public final View view;

    public AnimatorEndListener(ListItemAnimator itemAnimator, ChangeRecord record, ViewPropertyAnimator viewPropertyAnimator, View view, int i) {
        this.mode = i;
        this.adapter = itemAnimator;
        this.holder = record;
        this.animator = viewPropertyAnimator;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        ListItemAnimator itemAnimator = this.adapter;
        ChangeRecord record = this.holder;
        ViewPropertyAnimator viewPropertyAnimator = this.animator;
        View view = this.view;
        switch (this.mode) {
            case 0:
                // Clearing the listener stops this end logic from firing again for a later
                // animation run on the same ViewPropertyAnimator.
                viewPropertyAnimator.setListener(null);
                // Alpha 1 and zero translation return the view to its resting state, so it does
                // not keep the offsets it had when the animation stopped.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                itemAnimator.dispatchFinished(record.oldHolder);
                // The removal comes before dispatchFinishedWhenDone so that check already sees one
                // fewer running change animation.
                itemAnimator.changeAnimations.remove(record.oldHolder);
                itemAnimator.dispatchFinishedWhenDone();
                return;
            default:
                viewPropertyAnimator.setListener(null);
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                itemAnimator.dispatchFinished(record.newHolder);
                itemAnimator.changeAnimations.remove(record.newHolder);
                itemAnimator.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                this.adapter.getClass();
                return;
            default:
                this.adapter.getClass();
                return;
        }
    }
}
