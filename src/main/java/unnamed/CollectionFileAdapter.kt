/*
 * Shows the files of a collection as a grid of thumbnails and names, reusing
 * MainListAdapter.Holder and the exercise grid layout. ListAdapter compares old and new lists with
 * DIFF, and each bound row passes its DownloadItem to onClick when tapped.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import coil.load

/** The files of a collection: thumbnail and name; a tap opens the file. */
class CollectionFileAdapter(private val onClick: (DownloadItem) -> Unit) :
    ListAdapter<DownloadItem, MainListAdapter.Holder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MainListAdapter.Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_exercise_grid, parent, false))

    override fun onBindViewHolder(holder: MainListAdapter.Holder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.name
        holder.thumbnail.load(item.thumbUrl)
        // Files in this list never show the lock icon.
        holder.lock.visibility = View.GONE
        // The listener is set again on each bind, so a recycled holder reports the item it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<DownloadItem>() {
            // Rows with the same id count as the same item, so a changed name or thumbnail updates
            // the row in place instead of replacing it.
            override fun areItemsTheSame(oldItem: DownloadItem, newItem: DownloadItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: DownloadItem, newItem: DownloadItem) = oldItem == newItem
        }
    }
}
