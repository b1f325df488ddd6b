package unnamed

import android.view.View

/**
 * Taps on a muscle's movement row ([tag] 0, the row) or its arrow ([tag] 1): either one opens the
 * row's videos, or shuts them when open; the pager is built anew on opening.
 */
class ItemClickListener(
    private val holder: FragmentPagerViewHolder,
    private val adapter: ExpandableVideoAdapter,
    private val tag: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = holder.cache ?: return
        adapter.submitList(adapter.currentList.map {
            if (it.id == item.id) it.copy(isExpanded = !it.isExpanded, shouldReloadVideos = !it.isExpanded) else it
        })
    }
}

/**
 * Taps on a sub-joint movement row: the row ([code] 1) and the videos arrow (2) open or shut its
 * videos, the muscles arrow (3) and the muscles bar (0) open or shut its muscle list.
 */
class HolderClickListener(
    private val holder: ViewPagerItemHolder,
    private val adapter: MovementSubJointAdapter,
    private val code: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = holder.item ?: return
        adapter.submitList(adapter.currentList.map {
            when {
                it.id != item.id -> it
                code == 1 || code == 2 -> it.copy(isVideosExpanded = !it.isVideosExpanded, shouldReloadVideos = !it.isVideosExpanded)
                else -> it.copy(isMusclesExpanded = !it.isMusclesExpanded)
            }
        })
    }
}
