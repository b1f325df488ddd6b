package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final FilamentModelViewer host;
    public final TransformState2 transformState;
    public final BooleanHolder animationFinished;

    public AnimationEndListener(FilamentModelViewer host, TransformState2 transformState, BooleanHolder animationFinished, Factory factory) {
        super();
        this.host = host;
        this.transformState = transformState;
        this.animationFinished = animationFinished;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Drops the viewer's camera animator and moves the camera to the final target.
        FilamentModelViewer host = this.host;
        Animator animator = host.cameraAnimator;
        if (animator != null) {
            animator.addListener(null);
        }
        host.cameraAnimator = null;
        host.camera.update(transformState.target);
        // This flag is set last, so whoever reads it sees the camera already at its target.
        animationFinished.value = true;
    }
}
