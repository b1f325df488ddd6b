package unnamed

import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import android.animation.Animator

/**
 * Ends the muscular overview's slide up (kind 1): the finished set is dropped, so
 * getAnimatorSet reports no running animation.
 */
class TopMarginAnimatorListener(private val fragment: MuscularOverviewFragment, private val kind: Int) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        fragment.animatorSet = null
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
