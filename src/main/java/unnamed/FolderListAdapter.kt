/*
 * Shows each CollectionFolder as a card with its name, item count, thumbnail and a check mark on
 * the selected one, and reports taps through the callback. Lists are submitted through
 * ListAdapter, which diffs them with DIFF so only changed rows are rebound.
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

/** The folders of the save-to-folder screen: a card per folder, the picked one marked. */
class FolderListAdapter(private val onFolderClick: (CollectionFolder) -> Unit) :
    ListAdapter<CollectionFolder, FolderListAdapter.FolderViewHolder>(DIFF) {

    class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without these ids fail when the holder is created rather than at
         * bind; the views are looked up once per holder.
         */
        val thumb: ImageView = view.findViewById<ImageView>(R.id.iv_folder_thumb)!!
        val title: TextView = view.findViewById<TextView>(R.id.tv_folder_title)!!
        val count: TextView = view.findViewById<TextView>(R.id.tv_folder_count)!!
        val check: ImageView = view.findViewById<ImageView>(R.id.iv_folder_selected)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FolderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_save_folder, parent, false))

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folder = getItem(position)
        holder.title.text = folder.name
        // The plural form is picked by itemsCount and the same number is filled into the string,
        // so 1 and 5 can get different wording.
        holder.count.text = holder.itemView.resources.getQuantityString(R.plurals.items_count, folder.itemsCount, folder.itemsCount)
        holder.thumb.load(folder.thumbUrl) {
            placeholder(R.drawable.ic_collection_folder)
            error(R.drawable.ic_collection_folder)
        }
        holder.check.visibility = if (folder.isSelected) View.VISIBLE else View.GONE
        holder.itemView.isSelected = folder.isSelected
        // The listener is replaced on every bind, so it always passes the folder last bound to
        // this row.
        holder.itemView.setOnClickListener { onFolderClick(folder) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CollectionFolder>() {
            override fun areItemsTheSame(oldItem: CollectionFolder, newItem: CollectionFolder) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CollectionFolder, newItem: CollectionFolder) = oldItem == newItem
        }
    }
}
