/*
 * Keeps a view's alpha and layer in order across an animation. At start it may switch on a
 * hardware layer, and at end it switches it off again. Alpha goes back to 1 on cancel and on an
 * end whose flag is false. While a transition is paused, the view's alpha is kept as a tag, and
 * resuming clears it.
 */
package unnamed;

import air.com.musclemotion.posture.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter implements TransitionListener {
    /**
     * Set only when this listener added the layer, so the end resets just a layer it added itself.
     */
    public boolean layerChanged = false;
    public final View view;

    public TransitionAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        AnimationUtils2.viewUtils.setAlphaCompat(this.view, 1.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The one-argument end passes false, so it always resets alpha to 1.
        onAnimationEnd(animator, false);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.view;
        // A hardware layer (type 2) is used only for a view with overlapping rendering and no
        // layer yet (type 0).
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            this.layerChanged = true;
            view.setLayerType(2, null);
        }
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionPause() {
        View view = this.view;
        // A visible view stores its current alpha; an invisible or gone view stores 0.
        view.setTag(R.id.transition_pause_alpha, Float.valueOf(view.getVisibility() == 0 ? AnimationUtils2.viewUtils.getAlphaCompat(view) : 0.0f));
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
    }

    @Override
    public final void onTransitionResume() {
        this.view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionCapture(Transition transition) {
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        if (this.layerChanged) {
            this.view.setLayerType(0, null);
        }
        // When the flag is true, alpha is left as the animation set it.
        if (!z) {
            AnimationUtils2.viewUtils.setAlphaCompat(this.view, 1.0f);
        }
    }
}
