/*
 * When an animation ends, re-pins the fragment's view pager below the divider with the given top
 * margin and clears the fragment's stored animator set; start, cancel and repeat do nothing.
 */
package unnamed

import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import android.animation.Animator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

class MuscleOverviewAnimationListener(
    val fragment: MuscularOverviewFragment,
    val endConstraintMargin: Int
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding?.apply {
            viewPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // With no binding or divider, the top link stays unset.
                topToBottom = fragment.binding?.divider?.id ?: ConstraintLayout.LayoutParams.UNSET
                topToTop = ConstraintLayout.LayoutParams.UNSET
                topMargin = endConstraintMargin
                // A height of 0 lets the constraints size the pager.
                height = 0
            }
        }

        fragment.animatorSet = null
    }
}
