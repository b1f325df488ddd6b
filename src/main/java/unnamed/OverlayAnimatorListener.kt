/*
 * Animator listener for ExerciseDetailsFragment that acts only when the animation ends. It
 * reparents the overlay and rewires the ConstraintLayout params of the content layout, the player
 * view and the swipe overlay. It then reattaches the video pager adapter to the fragment's child
 * fragment manager.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import android.animation.Animator
import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

class OverlayAnimatorListener(
    val fragment: ExerciseDetailsFragment,
    val overlayLayout: ConstraintLayout?,
    val containerLayout: ConstraintLayout?,
    val anchorCard: CardView?
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}

    // Moves the overlay back into its container and restores the constraints of the surrounding views.
    override fun onAnimationEnd(animation: Animator) {
        (fragment.binding?.contentView as? RelativeLayout)?.removeView(overlayLayout)
        // addView fails for a child that still has a parent, so the overlay is re-added only if
        // the removal above detached it.
        if (overlayLayout?.parent == null) {
            containerLayout?.addView(overlayLayout)
        }
        fragment.binding?.divider?.visibility = View.GONE
        fragment.binding?.innerBinding?.layout?.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.j = R.id.player_pager_container
            // Reassigning layoutParams requests a new layout, which editing the object in place
            // would not do.
            layoutParams = params
        }
        fragment.playerView?.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // A null anchor card yields -1.
            params.j = anchorCard?.id ?: -1
            params.topMargin = 0
            layoutParams = params
        }
        fragment.binding?.swipeOverlay?.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // A size of zero lets the overlay take its size from its constraints.
            params.height = 0
            params.width = 0
            params.topMargin =
                fragment.resources.getDimensionPixelSize(R.dimen.swipe_down_overlay_margin_top)
            params.i = overlayLayout?.id ?: -1
            params.k = fragment.binding?.tabLayout?.id ?: -1
            layoutParams = params
        }
        (fragment.binding?.viewPager?.adapter as? VideoPagerAdapter)?.apply {
            attachFragmentManager(fragment.childFragmentManager)
        }
    }
}
