package unnamed

import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

/**
 * Moves the muscular overview's pager down while the tab card comes back: its top margin grows
 * from 0 to the card's bottom plus [verticalMargin], where MuscleOverviewAnimationListener then
 * anchors it below the card. [kind] 2 is the only use.
 */
class TopMarginUpdateListener(
    private val fragment: MuscularOverviewFragment,
    private val cardBottom: Int,
    private val verticalMargin: Int,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        fragment.binding?.viewPager?.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = ((cardBottom + verticalMargin) * fraction).toInt()
        }
    }
}
