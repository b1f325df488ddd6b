/*
 * Animator listener that, on each frame, interpolates a height from startHeight to endHeight and a
 * top margin from startTopMargin to zero. It applies both to the animated layout and applies the
 * height to the fragment's swipe overlay.
 */
package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout

class ExerciseDetailsHeightAnimator(
    private val startHeight: Int,
    private val endHeight: Int,
    private val startTopMargin: Int,
    private val animatedLayout: ConstraintLayout?,
    private val exerciseDetailsFragment: ExerciseDetailsFragment
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        // Linear interpolation on a Float animated value; with heights 100 to 300 and a value of
        // 0.5 this gives 200.
        val height = (startHeight + (endHeight - startHeight) * value).toInt()
        // The margin always ends at zero; a start of 200 at value 0.25 gives 150.
        val topMargin = (startTopMargin + (0 - startTopMargin) * value).toInt()

        this.animatedLayout?.let {
            val lp = it.layoutParams as RelativeLayout.LayoutParams
            lp.height = height
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.topMargin = topMargin
            it.layoutParams = lp
        }

        exerciseDetailsFragment.binding?.swipeOverlay?.let {
            val lp = it.layoutParams as ConstraintLayout.LayoutParams
            lp.height = height
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.topMargin = 0
            it.layoutParams = lp
        }
    }
}
