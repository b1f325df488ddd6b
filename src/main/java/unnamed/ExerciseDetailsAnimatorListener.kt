/*
 * Dispatches Animator callbacks by kind and casts the untyped target and payload to the types that
 * kind expects, so a wrong pairing throws a ClassCastException inside the callback. For kind 0,
 * start zeroes W on a c71, and each repeat advances the b71 payload and then either counts up or
 * restarts the animation. For kind 1, end stretches the layout, the video container and the dots,
 * restores the pager's fragments and clears the fragment's expandAnimator.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import android.animation.Animator
import android.graphics.Matrix
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.jsibbold.zoomage.ZoomageView

// kind 0 drives a c71 progress animation, 1 expands the exercise details to full height,
// any other kind restores a ZoomageView matrix when the animation ends.
class ExerciseDetailsAnimatorListener : Animator.AnimatorListener {

    /**
     * Kind 0 uses a c71 target and a b71 payload; kind 1 uses the fragment and a nullable
     * ConstraintLayout; any other kind uses a ZoomageView and a Matrix.
     */
    val payload: Any?
    val target: Any?
    val kind: Int
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {}
            1 -> {
                val fragment = target as ExerciseDetailsFragment
                val layout = payload as ConstraintLayout?
                if (layout != null) {
                    val config = layout.layoutParams as RelativeLayout.LayoutParams
                    // A value of -1 is MATCH_PARENT, so the layout fills its parent. The cast
                    // requires that the parent is a RelativeLayout.
                    config.height = -1
                    config.width = -1
                    config.topMargin = 0
                    layout.layoutParams = config
                }

                val binding = fragment.binding
                if (binding != null) {
                    val container = binding.videoContainer
                    val containerParams = container.layoutParams as ConstraintLayout.LayoutParams
                    containerParams.height = -1
                    containerParams.width = -1
                    containerParams.topMargin = 0
                    container.layoutParams = containerParams
                }

                // A value of 2 is Configuration.ORIENTATION_LANDSCAPE, which picks the landscape
                // bottom margin for the dots.
                val margin: Int = if (fragment.resources.configuration.orientation == 2) {
                    R.dimen.tab_layout_dots_margin_bottom_in_land_full_height
                } else {
                    R.dimen.tab_layout_dots_margin_bottom_in_full_height
                }

                val dotsBinding = fragment.binding
                if (dotsBinding != null) {
                    val dots = dotsBinding.tabLayoutDots
                    val dotsParams = dots.layoutParams as ConstraintLayout.LayoutParams
                    // Sets j to -1 and sets l to the video container's id, or to -1 when the
                    // binding is gone.
                    dotsParams.j = -1
                    val anchorBinding = fragment.binding
                    dotsParams.l = if (anchorBinding != null) anchorBinding.videoContainer.id else -1
                    dotsParams.topMargin = 0
                    dotsParams.bottomMargin = fragment.resources.getDimensionPixelSize(margin)
                    dots.layoutParams = dotsParams
                }

                // The safe cast skips the restore when there is no adapter or when it is another
                // type.
                val pagerAdapter = fragment.binding?.viewPager?.adapter as? ExerciseDetailsPagerAdapter
                if (pagerAdapter != null) {
                    pagerAdapter.restoreFragments(fragment.childFragmentManager)
                }
                // The fragment stops holding this finished expansion animation.
                fragment.expandAnimator = null
            }
            else -> {
                (target as ZoomageView).imageMatrix = payload as Matrix
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        // W restarts at 0 on every start, including the restart from onAnimationRepeat.
        if (kind == 0) {
            (target as c71).W = 0.0f
            return
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        if (kind != 0) {
            return
        }
        val drawable = target as c71
        val ring = payload as b71
        drawable.a(1.0f, ring, true)
        ring.k = ring.e
        ring.l = ring.f
        ring.m = ring.g
        // Steps the index and wraps it: j=2 with i.size=3 gives 0. An empty i throws on the
        // modulo.
        ring.a((ring.j + 1) % ring.i.size)
        if (drawable.X) {
            drawable.X = false
            // cancel() fires onAnimationCancel and onAnimationEnd, which do nothing for kind 0.
            // start() then fires onAnimationStart, which resets W to 0.
            animation.cancel()
            animation.setDuration(1332L)
            animation.start()
            if (ring.n) {
                ring.n = false
            }
        } else {
            // Otherwise W counts the repeats since the last start.
            drawable.W += 1.0f
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            0 -> {}
            1 -> {}
            else -> return
        }
    }

    /**
     * Two-argument form that always builds kind 1.
     */
    constructor(layout: ConstraintLayout?, fragment: ExerciseDetailsFragment) {
        kind = 1
        payload = layout
        target = fragment
    }

    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

}
