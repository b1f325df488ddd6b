/*
 * Binds the profile and settings list, where each item's class decides its text, icon, subtitle
 * and whether it can be tapped. Separators use their own layout. Every other item shares one row
 * layout whose views may be absent, which is why the Holder's views are nullable. DiffUtil treats
 * only equal items as the same row. SettingsItemDecoration reads the adapter's view types to find
 * separators, draws a line through each one, and adds spacing under the rows.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** A group title of the settings list. */
data class SettingsHeader(val titleRes: Int, val id: Int)

/** An entry of the settings list that opens a screen or a page, named by its key. */
data class ItemMenu(val titleRes: Int, val analyticsRes: Int, val key: String, val iconRes: Int)

/**
 * The rows of the profile and settings screen: headers, entries, the pricing entry (with its sale
 * text), buttons, separators and the version line. A tap on any row but a header, separator or
 * version line goes to onClick.
 */
class SettingsAdapter(private val onClick: (Any) -> Unit) : ListAdapter<Any, SettingsAdapter.Holder>(DIFF) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView? = view.findViewById(R.id.iv_settings_icon)
        val title: TextView? = view.findViewById(R.id.tv_settings_title)
        val subtitle: TextView? = view.findViewById(R.id.tv_settings_subtitle)
    }

    /**
     * The view type is the layout resource id itself, so onCreateViewHolder inflates it directly.
     * The separator is found by identity, so it must be that exact object.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) === SettingsSeparator) R.layout.item_settings_separator else R.layout.item_settings_row

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // A row whose layout has no title view is left as inflated.
        val title = holder.title ?: return
        val context = holder.itemView.context
        // These defaults give a clickable row with no icon or subtitle unless the item's branch
        // sets one.
        var iconRes = 0
        var subtitle: String? = null
        var clickable = true
        // Reset first, because a recycled row may have been a bold header.
        title.setTypeface(null, Typeface.NORMAL)
        when (item) {
            is SettingsHeader -> {
                title.setText(item.titleRes)
                title.setTypeface(null, Typeface.BOLD)
                clickable = false
            }
            is ItemMenu -> {
                title.setText(item.titleRes)
                iconRes = item.iconRes
            }
            is ItemPricing -> {
                title.setText(R.string.pricing)
                // A missing drawable becomes 0, which hides the icon below.
                iconRes = item.drawableRes ?: 0
                subtitle = item.textBanner
            }
            is ButtonSettingsItem -> title.setText(item.titleRes)
            is VersionSettingsItem -> {
                title.text = item.version
                subtitle = item.signature
                clickable = false
            }
            else -> title.text = item.toString()
        }
        // Resource 0 clears any image left from a recycled row.
        holder.icon?.setImageResource(iconRes)
        holder.icon?.visibility = if (iconRes != 0) View.VISIBLE else View.GONE
        holder.subtitle?.text = subtitle
        // A null or empty text, such as a pricing item with no banner, hides the subtitle.
        holder.subtitle?.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A null listener stops taps on headers and version lines. isClickable is then set
        // separately, because removing the listener does not undo the clickable state a recycled
        // row had.
        holder.itemView.setOnClickListener(if (clickable) View.OnClickListener { onClick(item) } else null)
        holder.itemView.isClickable = clickable
        // Screen readers hear the screen title string, a colon and the row's text.
        title.contentDescription = context.getString(R.string.profile_and_settings) + ": " + title.text
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            // Only equal items count as the same row, so an edited item is removed and inserted
            // rather than changed in place.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}

/**
 * Spacing of the settings list: a line in place of each separator row (inset by separatorEdge,
 * separatorMargin around it), footerHeight under each row and sectionFooterHeight under the last.
 */
class SettingsItemDecoration(
    private val separatorEdge: Int,
    private val separatorMargin: Int,
    private val separatorHeight: Int,
    private val footerHeight: Int,
    private val sectionFooterHeight: Int
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = 0x1F000000 }

    private fun isSeparator(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter ?: return false
        // A view with no adapter position, such as one being removed, is not a separator.
        return position != RecyclerView.NO_POSITION &&
            adapter.getItemViewType(position) == R.layout.item_settings_separator
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        when {
            // A separator gets the margin above and below and no footer, even as the last row.
            isSeparator(parent, view) -> outRect.set(0, separatorMargin, 0, separatorMargin)
            // With 5 items, the row at position 4 gets sectionFooterHeight and rows 0 to 3 get
            // footerHeight.
            position == state.itemCount - 1 -> outRect.bottom = sectionFooterHeight
            else -> outRect.bottom = footerHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!isSeparator(parent, child)) continue
            // The line is 1 or 2 pixels: a separatorHeight of 3 draws 2, and 0 draws 1.
            val lineHeight = minOf(separatorHeight, 2).coerceAtLeast(1)
            // Centres the line on the row: top 100, bottom 120 and height 2 give 109.
            val top = (child.top + child.bottom - lineHeight) / 2f
            // Inset by the list's padding plus separatorEdge on both sides.
            c.drawRect(
                (parent.paddingLeft + separatorEdge).toFloat(), top,
                (parent.width - parent.paddingRight - separatorEdge).toFloat(), top + lineHeight, paint
            )
        }
    }
}
