/*
 * Shows a sub-category's videos as a list and pages a category by its sub-categories.
 * ContentItemListAdapter binds each video to a row and diffs new lists by video id.
 * VideoItemDecoration spaces those rows. SubCategoryPagerAdapter creates one SubCategoryFragment
 * per sub-category and passes the sub-category's id in its arguments.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load

/** Video rows of a sub-category: thumbnail, name and a lock on locked ones; a tap hands the video to [onItemClick]. */
class ContentItemListAdapter(
    private val onItemClick: (ContentItemDetail) -> Unit
) : ListAdapter<ContentItemDetail, ContentItemListAdapter.Holder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_content_video, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // The alternate name is used only when its flag is set and it is non-null. With the flag
        // set but a null alternate name, the plain name shows.
        holder.title.text = if (item.hasAlternateName && item.alternateName != null) item.alternateName else item.name
        holder.subtitle.text = item.subcategoryName
        // GONE rather than INVISIBLE, so an unlocked row keeps no space for the lock.
        holder.lock.visibility = if (item.isLocked) View.VISIBLE else View.GONE
        holder.thumbnail.load(item.thumbnailUrl)
        // The listener is set again on every bind. A recycled row therefore reports the item it
        // shows now, not the one it was first bound to.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each lookup throws if the inflated layout lacks the id.
         */
        val thumbnail: ImageView = view.findViewById<ImageView>(R.id.iv_thumbnail)!!
        val title: TextView = view.findViewById<TextView>(R.id.tv_title)!!
        val subtitle: TextView = view.findViewById<TextView>(R.id.tv_subtitle)!!
        val lock: ImageView = view.findViewById<ImageView>(R.id.iv_lock)!!
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ContentItemDetail>() {
            override fun areItemsTheSame(oldItem: ContentItemDetail, newItem: ContentItemDetail) = oldItem.id == newItem.id
            // Data-class equality compares every field. A change to any field, such as isSaved,
            // rebinds the row even though its id is unchanged.
            override fun areContentsTheSame(oldItem: ContentItemDetail, newItem: ContentItemDetail) = oldItem == newItem
        }
    }
}

/** Space between video rows: [verticalPadding] between rows, [horizontalPadding] at the sides, [topPadding] above the first. */
class VideoItemDecoration(
    private val verticalPadding: Int,
    private val horizontalPadding: Int,
    private val topPadding: Int,
    @Suppress("unused") private val kind: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = horizontalPadding
        outRect.right = horizontalPadding
        // Only adapter position 0 gets topPadding. A view that has no adapter position gets -1
        // here, so it takes verticalPadding.
        outRect.top = if (position == 0) topPadding else verticalPadding
    }
}

/** The pages of a category: one list of videos per sub-category. */
class SubCategoryPagerAdapter(
    fragment: androidx.fragment.app.Fragment,
    val subCategories: List<SubCategoryEntry>,
) : androidx.viewpager2.adapter.FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = subCategories.size

    override fun createFragment(position: Int): androidx.fragment.app.Fragment = SubCategoryFragment().apply {
        // The page reads its sub-category from this "sub_category_id" entry.
        arguments = android.os.Bundle().apply { putString("sub_category_id", subCategories[position].id) }
    }
}
