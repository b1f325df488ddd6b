package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment

/**
 * Watches [view]'s layout for the soft keyboard: while it covers more than a quarter of the screen
 * the host activity's tabs are hidden, and shown again once it closes.
 */
class ViewTreeListener(private val view: View, private val fragment: Fragment) : ViewTreeObserver.OnGlobalLayoutListener {
    private var keyboardShown: Boolean? = null

    override fun onGlobalLayout() {
        val callback = fragment.activity as? ActivityCallback ?: return
        val frame = Rect()
        view.getWindowVisibleDisplayFrame(frame)
        val screenHeight = view.rootView.height
        val shown = screenHeight > 0 && screenHeight - frame.bottom > screenHeight / 4
        if (shown == keyboardShown) return
        keyboardShown = shown
        if (shown) callback.hideTabsContainer() else callback.showTabsContainer()
    }
}
