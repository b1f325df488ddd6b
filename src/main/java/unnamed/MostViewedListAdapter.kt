/*
 * Shows most-viewed videos in the shared ContentItemListAdapter.Holder layout. Coil loads each
 * thumbnail. Rows are diffed by id and by equals.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import coil.load

/** Rows of the most viewed videos: thumbnail, name, sub-category and a lock on locked ones; a tap hands the video and its position to [onItemClick]. */
class MostViewedListAdapter(
    private val onItemClick: (MostViewedVideo, Int) -> Unit
) : ListAdapter<MostViewedVideo, ContentItemListAdapter.Holder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentItemListAdapter.Holder =
        ContentItemListAdapter.Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_content_video, parent, false))

    override fun onBindViewHolder(holder: ContentItemListAdapter.Holder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.name
        holder.subtitle.text = item.subcategoryName
        // The visibility is set in both branches, so a recycled holder never keeps a lock from an
        // earlier locked video.
        holder.lock.visibility = if (item.isLocked) View.VISIBLE else View.GONE
        holder.thumbnail.load(item.thumbnailUrl)
        // bindingAdapterPosition is read when the tap happens, so it follows moves since the bind.
        // It is RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        holder.itemView.setOnClickListener { onItemClick(item, holder.bindingAdapterPosition) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<MostViewedVideo>() {
            override fun areItemsTheSame(oldItem: MostViewedVideo, newItem: MostViewedVideo) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: MostViewedVideo, newItem: MostViewedVideo) = oldItem == newItem
        }
    }
}
