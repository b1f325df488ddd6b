/*
 * Shows theory search results as one flat list of category headers and their entries. Each row's
 * view type comes from its item, which picks the layout and the holder it binds to. Entries reuse
 * the content list's video row holder with the thumbnail hidden. A tap on an entry goes to the
 * handler. DiffUtil matches entries by content id and headers by name, then compares them with
 * equals to see whether a row must be rebound.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Results of a theory section search: a header per category (ItemHeader) and its entries
 * (CategoryEntry: title, sub-category and a lock); a tap on an entry goes to [handler].
 */
class SearchResultsAdapter(private val handler: TheorySearchListener) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF) {

    class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_title)!!
    }

    /**
     * Any item that is not an ItemHeader gets type 1 and so a content holder, even one that is not
     * a CategoryEntry.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) is ItemHeader) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) HeaderHolder(inflater.inflate(R.layout.item_search_header, parent, false))
        else ContentItemListAdapter.Holder(inflater.inflate(R.layout.item_content_video, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Both the holder and the item must have the expected types; any other pairing binds
        // nothing.
        if (holder is HeaderHolder && item is ItemHeader) {
            holder.title.text = item.name
        } else if (holder is ContentItemListAdapter.Holder && item is CategoryEntry) {
            holder.title.text = item.title
            holder.subtitle.text = item.subtitle
            holder.lock.visibility = if (item.isLocked) View.VISIBLE else View.GONE
            // The shared video layout has a thumbnail, which search entries never show.
            holder.thumbnail.visibility = View.GONE
            // The listener is set again on each bind, so a recycled row reports the entry it now
            // shows.
            holder.itemView.setOnClickListener { handler.onTheorySectionItemClicked(item) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            // An old and a new header both named "Neck" are the same row; a header never matches
            // an entry, so a changed kind counts as a removal and an insertion.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = when {
                oldItem is CategoryEntry && newItem is CategoryEntry -> oldItem.contentId == newItem.contentId
                oldItem is ItemHeader && newItem is ItemHeader -> oldItem.name == newItem.name
                else -> false
            }

            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
