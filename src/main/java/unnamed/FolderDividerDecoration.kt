package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Folder rows: [divider] drawn under every row but the last, inset by [start] and [end] from the
 * list's sides, with [spacing] below each row and the line [offset] under the row's bottom.
 */
class FolderDividerDecoration(
    private val start: Int,
    private val end: Int,
    private val spacing: Int,
    private val offset: Int,
    private val divider: Drawable?
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position != RecyclerView.NO_POSITION && position < last) {
            outRect.bottom = spacing
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            val top = child.bottom + offset
            drawable.setBounds(parent.paddingLeft + start, top, parent.width - parent.paddingRight - end, top + drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
    }
}
