/*
 * Animates a pager's top margin: each animator frame reads the animated Float, interpolates a
 * margin between 0 and maxTopMargin, and writes it into the ConstraintLayout params of the owner's
 * viewPager. The type fixed at construction picks the direction and which fragment class owner
 * must be. Frames are skipped while binding is null.
 */
package unnamed

import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout

class AnimationTopListener(
    private val maxTopMargin: Int,
    private val owner: TracedFragment,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            // Sub joint: top margin goes from maxTopMargin down to 0.
            0 -> {
                val fragment = owner as SubJointFragment
                // The animator must produce Float values, such as one made with
                // ValueAnimator.ofFloat, or this cast fails.
                val currentFraction = animation.animatedValue as Float
                // With maxTopMargin 200 at fraction 0.25 this gives -50 + 200 = 150, and it
                // reaches 0 at fraction 1; toInt truncates.
                val newTopMargin =
                    ((0 - maxTopMargin) * currentFraction + maxTopMargin).toInt()
                fragment.binding?.run {
                    val params = viewPager.layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = newTopMargin
                    // Assigning the params back makes the view request a new layout, so the margin
                    // change takes effect.
                    viewPager.layoutParams = params
                }
            }

            // Sub joint: top margin goes from 0 up to maxTopMargin.
            1 -> {
                val fragment = owner as SubJointFragment
                val topMarginFraction = 0
                val currentFraction = animation.animatedValue as Float
                // With maxTopMargin 200 at fraction 0.25 this gives 0 + 50 = 50, and it reaches
                // 200 at fraction 1.
                val newTopMargin =
                    (topMarginFraction + ((maxTopMargin - topMarginFraction) * currentFraction)).toInt()
                fragment.binding?.run {
                    val params = viewPager.layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = newTopMargin
                    viewPager.layoutParams = params
                }
            }

            // Muscular overview: top margin goes from maxTopMargin down to 0.
            else -> {
                val fragment = owner as MuscularOverviewFragment
                val currentFraction = animation.animatedValue as Float
                val newTopMargin =
                    ((0 - maxTopMargin) * currentFraction + maxTopMargin).toInt()
                fragment.binding?.run {
                    val params = viewPager.layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = newTopMargin
                    viewPager.layoutParams = params
                }
            }
        }
    }
}
