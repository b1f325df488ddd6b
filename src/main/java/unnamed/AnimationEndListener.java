/*
 * Finishes a camera animation on a FilamentModelViewer. When the animator ends, it detaches the
 * viewer's current animator, sets the camera pivot from the shared transform state and sets the
 * shared completion flag. It then clears the viewer's animating flag only if the done action
 * reports true.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final FilamentModelViewer host;
    public final ModelTransformState transformState;
    public final kotlin.jvm.internal.Ref.BooleanRef animationFinished;
    public final TransformDoneAction actionDone;

    public AnimationEndListener(FilamentModelViewer host, ModelTransformState transformState, kotlin.jvm.internal.Ref.BooleanRef animationFinished, TransformDoneAction actionDone) {
        super();
        this.host = host;
        this.transformState = transformState;
        this.animationFinished = animationFinished;
        this.actionDone = actionDone;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Drops the viewer's camera animator and moves the camera's pivot to the final one.
        FilamentModelViewer host = this.host;
        Animator animator = host.cameraAnimator;
        if (animator != null) {
            // Listeners are removed before the field is cleared, so no listener is left on the
            // discarded animator.
            animator.removeAllListeners();
        }
        host.cameraAnimator = null;
        host.camera.setPivot(transformState.pivot);
        animationFinished.element = true;
        // When the action returns false, isAnimating is left as it was.
        if (actionDone.invoke()) {
            host.isAnimating = false;
        }
    }
}
