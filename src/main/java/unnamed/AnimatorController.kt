/*
 * Lets ValueAnimators be attached to or detached from a holder exposing an optional AnimatorSet.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ValueAnimator

interface AnimatorController {

    fun getAnimatorSet(): AnimatorSet?

    fun attachAnimator(
        animator: ValueAnimator
    )

    fun detachAnimator(
        animator: ValueAnimator
    )
}
