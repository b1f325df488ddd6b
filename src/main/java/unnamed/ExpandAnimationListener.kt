/*
 * Applies each frame of an expand animation on the exercise details screen. It reads the
 * animator's fraction, then resizes a swipe overlay and shifts a bottom layout by that fraction.
 * The animator must produce Float values, because the fraction is cast from getAnimatedValue. Both
 * views are reached through the fragment's binding on every frame, so any frame that arrives after
 * the binding becomes null changes nothing.
 */
package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import android.animation.ValueAnimator
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout

public class ExpandAnimationListener:ValueAnimator.AnimatorUpdateListener {
    val fromHeight:Int
    val toHeight:Int
    val fromBottomMargin:Int
    val toBottomMargin:Int
    val exerciseFragment:ExerciseDetailsFragment
    override fun onAnimationUpdate(animation:ValueAnimator) {
        // Interpolate the overlay height and both margins by the animated fraction
        val animatedFraction:Float=animation.getAnimatedValue() as Float
        val diffHeight:Int=toHeight - fromHeight
        // Linear interpolation: going from 200 to 500, fraction 0.5 gives 350, truncated toward
        // zero.
        val valueHeight:Int=(diffHeight * animatedFraction + fromHeight).toInt()
        val diffBottomMargin:Float=(fromBottomMargin - 0F)
        // The bottom layout's margin grows from 0 toward fromBottomMargin, so 80 at fraction 0.25
        // gives 20.
        val valueBottomMargin:Int=(diffBottomMargin * animatedFraction + 0F).toInt()
        val diffTopMargin:Int=toBottomMargin
        // The overlay's top margin grows from 0 toward toBottomMargin, so 40 at fraction 0.5 gives
        // 20.
        val valueTopMargin:Int=(diffTopMargin * animatedFraction + 0F).toInt()
        val binding:FragmentExerciseDetailsBinding?=exerciseFragment.binding
        if(binding != null) {
            val swipeOverlay:View=binding.swipeOverlay
            // The overlay's parent must be a ConstraintLayout for this cast, and the width is
            // reset to match parent on every frame.
            val params:ConstraintLayout.LayoutParams=swipeOverlay.getLayoutParams() as ConstraintLayout.LayoutParams
            params.height=valueHeight
            params.width=ConstraintLayout.LayoutParams.MATCH_PARENT
            params.topMargin=valueTopMargin
            // setLayoutParams requests a new layout pass, so the new size shows on the next frame.
            swipeOverlay.setLayoutParams(params)
        }
        val binding2:FragmentExerciseDetailsBinding?=exerciseFragment.binding
        if(binding2 != null) {
            val bottomLayout:View?=binding2.bottomLayout
            if(bottomLayout != null) {
                // bottomLayout may be absent from the binding, and when it is present its parent
                // must be a RelativeLayout.
                val params:RelativeLayout.LayoutParams=bottomLayout.getLayoutParams() as RelativeLayout.LayoutParams
                params.topMargin=valueBottomMargin
                bottomLayout.setLayoutParams(params)
            }
        }
    }

    /**
     * The listener keeps a reference to the fragment for as long as the animator holds the
     * listener.
     */
    constructor(fromHeight:Int,
                toHeight:Int,
                fromBottomMargin:Int,
                toBottomMargin:Int,
                exerciseFragment:ExerciseDetailsFragment) {
        this.fromHeight=fromHeight
        this.toHeight=toHeight
        this.fromBottomMargin=fromBottomMargin
        this.toBottomMargin=toBottomMargin
        this.exerciseFragment=exerciseFragment
    }

}
