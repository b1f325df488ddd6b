/*
 * Shows theory categories as a list of tappable rows: ListAdapter diffs each submitted list
 * against the last one using DIFF, onCreateViewHolder inflates item_theory_category and Holder
 * looks up its three views once, and onBindViewHolder fills them from the category at the bound
 * position.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load

/** The categories of a theory section; a tap hands the category to [onChapterClick]. */
class TheoryCategoriesAdapter(
    private val onChapterClick: (TheorySectionCategory) -> Unit
) : ListAdapter<TheorySectionCategory, TheoryCategoriesAdapter.Holder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_theory_category, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = getItem(position)
        holder.title.text = category.name
        holder.subtitle.text = category.subtitle
        // A non-empty subtitle must set VISIBLE again because a recycled holder may still be GONE
        // from an earlier row with an empty subtitle.
        holder.subtitle.visibility = if (category.subtitle.isEmpty()) View.GONE else View.VISIBLE
        holder.image.load(category.thumbnailUrl)
        // The listener is set on every bind, so it captures this position's category and not the
        // one the recycled holder showed before.
        holder.itemView.setOnClickListener { onChapterClick(category) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.iv_image)!!
        val title: TextView = view.findViewById<TextView>(R.id.tv_title)!!
        val subtitle: TextView = view.findViewById<TextView>(R.id.tv_subtitle)!!
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<TheorySectionCategory>() {
            // Rows match by id; areContentsTheSame compares with equals, so a row is rebound only
            // when equals reports a change.
            override fun areItemsTheSame(oldItem: TheorySectionCategory, newItem: TheorySectionCategory) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: TheorySectionCategory, newItem: TheorySectionCategory) = oldItem == newItem
        }
    }
}
