/*
 * A ListAdapter of LogoItem rows. Each row is an ImageView built in code, with no layout inflated.
 * New lists are diffed with DIFF_CALLBACK: the same id means the same row, and equal fields mean
 * the row is not redrawn.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** A logo in a row of logos: its id and its drawable. */
data class LogoItem(@JvmField val id: String, @JvmField val imageRes: Int)

/** A horizontal row of logos (the pricing screen's universities). */
class LogoListAdapter : ListAdapter<LogoItem, LogoListAdapter.LogoViewHolder>(DIFF_CALLBACK) {

    class LogoViewHolder(@JvmField val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogoViewHolder {
        val image = ImageView(parent.context)
        /**
         * 40 dp in pixels, truncated by toInt; for example, density 2.75 gives 110 px.
         */
        val height = (40 * parent.resources.displayMetrics.density).toInt()
        image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
        /**
         * With a wrap_content width, the width follows the drawable's aspect ratio at this fixed
         * height.
         */
        image.adjustViewBounds = true
        /**
         * Logos are decorative, so screen readers skip them.
         */
        image.importantForAccessibility = ImageView.IMPORTANT_FOR_ACCESSIBILITY_NO
        return LogoViewHolder(image)
    }

    override fun onBindViewHolder(holder: LogoViewHolder, position: Int) {
        holder.image.setImageResource(getItem(position).imageRes)
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LogoItem>() {
            override fun areItemsTheSame(oldItem: LogoItem, newItem: LogoItem) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: LogoItem, newItem: LogoItem) = oldItem == newItem
        }
    }
}
