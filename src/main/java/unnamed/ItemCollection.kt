package unnamed

import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper

/**
 * The pager a dots indicator follows (its Pager): item count, current position, and the
 * page-change helper it binds and clears.
 */
interface ItemCollection {
    fun canLoadMore(): Boolean
    fun bind(target: OnPageChangeListenerHelper)
    var position: Int
    val count: Int
    val isEmpty: Boolean
    fun clear()
}
