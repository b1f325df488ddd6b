/*
 * One animator listener whose behaviour is chosen by kind, an integer that decides how target is
 * cast and what runs on start, end and cancel. Each kind expects a specific target type; a
 * mismatched pair fails with ClassCastException when a callback fires. Kinds without a case fall
 * back to AnimatorListenerAdapter's empty defaults. Kind 9 tracks a set of running animators and
 * reports when the last one ends or is cancelled. Kind 1 sends start and end to a copied list of
 * callbacks.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View

import androidx.appcompat.widget.ActionBarOverlayLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.focus.FocusRingDrawable
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior

import java.lang.ref.Reference

/**
 * target is stored as Any and is cast again in each callback, according to kind.
 */
class SwitchingAnimatorListener(val target: Any, val kind: Int) : AnimatorListenerAdapter() {

    /**
     * The drawable argument is ignored; this constructor always uses kind 6, where both start and
     * end call refreshAnimationState.
     */
    constructor(owner: AnimatedDrawableHost, drawable: Drawable) : this(owner, 6)

    /**
     * Drops [animation] from the tracked animators and reports once none is left running.
     */
    fun removeAnimatorFromSet(animation: Animator) {
        // The listener detaches itself from this animator before it updates the tracker.
        animation.removeListener(this)
        val animatorTracker = target as AnimatorTracker
        val runningAnimators = animatorTracker.runningAnimators
        runningAnimators.remove(animation)
        // Completion fires only when the set becomes empty. For example, with three tracked
        // animators, onComplete(0) runs after the third one finishes, whether the finishes were
        // ends or cancels.
        if (runningAnimators.isEmpty()) {
            animatorTracker.completionListener.onComplete(0)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // Cancel is handled only for kinds 0, 7 and 9. Kind 0 resets the same two fields that it
        // resets on end.
        when (kind) {
            0 -> {
                val supportActionBarOverlayLayout = target as ActionBarOverlayLayout
                supportActionBarOverlayLayout.r0 = null
                supportActionBarOverlayLayout.e0 = false
            }
            7 -> {
                super.onAnimationCancel(animation)
                val focusRingDrawable = target as FocusRingDrawable
                focusRingDrawable.c0 = 1.0f
                // invalidateSelf asks the drawable to be redrawn, so the value set on the line
                // above takes effect on screen.
                focusRingDrawable.invalidateSelf()
            }
            else -> {
                // Kind 9 treats a cancel like an end, so a cancelled animator counts as finished
                // in the running set.
                if (kind == 9) {
                    removeAnimatorFromSet(animation)
                } else {
                    super.onAnimationCancel(animation)
                }
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                val supportActionBarOverlayLayout2 = target as ActionBarOverlayLayout
                supportActionBarOverlayLayout2.r0 = null
                supportActionBarOverlayLayout2.e0 = false
            }
            8 -> {
                val multiHorizontalRangeSlider = target as SlidingViewController
                // After the slide ends, both the view's translation and the stored offset return
                // to zero.
                multiHorizontalRangeSlider.slidingView.setTranslationY(0.0f)
                multiHorizontalRangeSlider.updateOffset(0.0f)
            }
            1 -> {
                val baseTransientBottomBar = target as AnimationCallbackHost
                // The loop runs over a copy of the callback list, so a callback can add or remove
                // entries during the loop without a ConcurrentModificationException.
                val iterator: Iterator<*> = ArrayList(baseTransientBottomBar.animationCallbacks).iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as AnimationStateCallback).onAnimationEnd(baseTransientBottomBar)
                }
            }
            2 -> {
                super.onAnimationEnd(animation)
                (target as AnimationEndAction).invoke()
            }
            9 -> {
                removeAnimatorFromSet(animation)
            }
            // The receiver is told first; the listener is then removed, so a reused animator does
            // not call it again.
            11 -> {
                (target as AnimationFinishReceiver).onAnimationFinished()
                animation.removeListener(this)
            }
            3 -> {
                val bottomSheetBehavior = target as BottomSheetBehavior<*>
                bottomSheetBehavior.M(5)
                val weakReference = bottomSheetBehavior.Y
                // The weak reference may be null or its referent may be cleared; layout is
                // requested only when both checks pass.
                if (weakReference != null && weakReference.get() != null) {
                    (bottomSheetBehavior.Y.get() as View).requestLayout()
                }
            }
            10 -> {
                val sideSheetBehavior = target as SideSheetBehavior<*>
                sideSheetBehavior.x(5)
                val weakReference2 = sideSheetBehavior.p
                // This uses the same guarded requestLayout pattern as kind 3, applied to the side
                // sheet's reference.
                if (weakReference2 != null && weakReference2.get() != null) {
                    (sideSheetBehavior.p.get() as View).requestLayout()
                }
            }
            4 -> {
                val indeterminateDrawable = target as LoopingAnimationDrawable
                indeterminateDrawable.resetAnimation()
                // The same animator is restarted each time it ends, so the animation repeats.
                indeterminateDrawable.animator.start()
            }
            6 -> (target as AnimatedDrawableHost).refreshAnimationState()
            5 -> (target as ExpandableTransformationBehavior).b = null
            else -> super.onAnimationEnd(animation)
        }
    }

    /**
     * Only kinds 6 and 1 react when an animation starts; every other kind uses the adapter
     * default.
     */
    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            6 -> {
                (target as AnimatedDrawableHost).refreshAnimationState()
            }
            1 -> {
                val baseTransientBottomBar = target as AnimationCallbackHost
                val iterator: Iterator<*> = ArrayList(baseTransientBottomBar.animationCallbacks).iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as AnimationStateCallback).onAnimationStart(baseTransientBottomBar)
                }
            }
            else -> super.onAnimationStart(animation)
        }
    }
}
