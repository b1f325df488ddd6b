/*
 * File-private contract that applies a transition between two TransitionSpecs to a window and its
 * decor view, using enter and exit flags, and clears the transition from a window.
 */
package unnamed

import android.view.View
import android.view.Window

private interface WindowAnimator {

    fun applyTransition(
        fromSpec: TransitionSpec,
        toSpec: TransitionSpec,
        window: Window,
        decorView: View,
        hasEnter: Boolean,
        hasExit: Boolean
    )

    fun clearTransition(window: Window)
}
