package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.RecyclerView

/** Gives a settings screen a plain status bar: dark icons on the screen's own background. */
fun Activity.cleanStatusBar() {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}

/** Fades a progress bar in. */
fun View.animateProgressBarVisibility() {
    if (visibility == View.VISIBLE && alpha == 1f) return
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(200L).start()
}

/** Fades a progress bar out and removes it from the layout. */
fun View.animateProgressBarGone() {
    if (visibility == View.GONE) return
    animate().alpha(0f).setDuration(200L).withEndAction { visibility = View.GONE }.start()
}

/** Puts the same space around every row of a list; start and end follow the layout direction. */
class MarginItemDecoration(
    private val top: Int,
    private val start: Int,
    private val end: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val rtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL
        outRect.set(if (rtl) end else start, top, if (rtl) start else end, bottom)
    }
}
