/*
 * Puts a gap, given in dp and turned into pixels, above list items.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [spaceDp] dp above every item but the first. */
class SpaceItemDecoration(private val spaceDp: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Position 0 and NO_POSITION get no gap. For example, 8 dp at density 2.5 gives 20 px.
        if (position > 0) outRect.top = (spaceDp * view.resources.displayMetrics.density).toInt()
    }
}
