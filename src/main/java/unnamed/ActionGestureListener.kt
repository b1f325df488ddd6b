package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Gestures on ActionFragment's movement list ([kind] 0 is the one created): a single tap shows or
 * hides the toolbar, which ActionFragment.onResult does in landscape only. The touch stays with the
 * list.
 */
class ActionGestureListener(private val fragment: ActionFragment, private val kind: Int) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        val toolbar = fragment.binding?.toolbarAction ?: return false
        fragment.onResult(toolbar.visibility != View.VISIBLE)
        return false
    }
}
