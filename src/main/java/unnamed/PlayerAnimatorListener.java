/*
 * Drives a PlaybackControlsAnimator's state from animation callbacks. The start of any animation
 * sets state 3. At the end, mode 0 sets state 1 and every other mode sets state 2. After that, a
 * pending show request is handled by posting the controller's initialRunnable to the anchor view
 * and clearing the flag, so the queued action runs on the view's message queue after this
 * callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class PlayerAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Selects the end state: 0 gives state 1, any other value gives state 2.
     */
    public final int mode;
    public final PlaybackControlsAnimator controller;
    /**
     * Used here only as the view that work is posted to.
     */
    public final androidx.media3.ui.c anchorView;

    public PlayerAnimatorListener(PlaybackControlsAnimator playbackControlsAnimator, androidx.media3.ui.c cVar, int mode) {
        this.mode = mode;
        this.controller = playbackControlsAnimator;
        this.anchorView = cVar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int currentMode = this.mode;
        View view = this.anchorView;
        PlaybackControlsAnimator playbackControlsAnimator = this.controller;
        switch (currentMode) {
            case 0:
                playbackControlsAnimator.setState(1);
                if (playbackControlsAnimator.pendingShow) {
                    view.post(playbackControlsAnimator.initialRunnable);
                    // Cleared after posting so that a later animation end does not post the same
                    // request again.
                    playbackControlsAnimator.pendingShow = false;
                    return;
                }
                return;
            case 1:
                playbackControlsAnimator.setState(2);
                if (playbackControlsAnimator.pendingShow) {
                    view.post(playbackControlsAnimator.initialRunnable);
                    playbackControlsAnimator.pendingShow = false;
                    return;
                }
                return;
            // Modes other than 0 and 1 behave exactly like mode 1.
            default:
                playbackControlsAnimator.setState(2);
                if (playbackControlsAnimator.pendingShow) {
                    view.post(playbackControlsAnimator.initialRunnable);
                    playbackControlsAnimator.pendingShow = false;
                }
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int currentMode = this.mode;
        PlaybackControlsAnimator playbackControlsAnimator = this.controller;
        // All modes set state 3; the mode only makes a difference at the animation end.
        switch (currentMode) {
            case 0:
                playbackControlsAnimator.setState(3);
                break;
            case 1:
                playbackControlsAnimator.setState(3);
                break;
            default:
                playbackControlsAnimator.setState(3);
                break;
        }
    }
}
