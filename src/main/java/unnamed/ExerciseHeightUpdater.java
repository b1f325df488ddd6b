/*
 * Animator listener that sets a TextView's layout height from each animated value. It cancels the
 * animator once the fragment no longer has a view.
 */
package unnamed;

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class ExerciseHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator animator;
    public final ExerciseDetailsFragment fragment;
    public final TextView textView;

    public ExerciseHeightUpdater(ExerciseDetailsFragment exerciseDetailsFragment, TextView textView2, ValueAnimator valueAnimator) {
        this.fragment = exerciseDetailsFragment;
        this.textView = textView2;
        this.animator = valueAnimator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // A fragment with no view has nothing left to resize, so the animation is stopped instead
        // of touching a detached view.
        if (this.fragment.getView() != null) {
            Object animatedValue = valueAnimator.getAnimatedValue();
            // The animator must produce Integer values, as ValueAnimator.ofInt does; a float
            // animator would fail this cast.
            int intValue = ((Integer) animatedValue).intValue();
            TextView textView2 = this.textView;
            textView2.getLayoutParams().height = intValue;
            // Changing the layout params alone does not re-measure the view, so a layout pass is
            // requested.
            textView2.requestLayout();
        } else {
            this.animator.cancel();
        }
    }
}
