package unnamed

/**
 * Pageable item source that binds to an adapter and keeps a mutable position.
 */
interface ItemCollection {
    fun canLoadMore(): Boolean
    fun bind(itemsAdapter: ItemsAdapter)
    var position: Int
    val count: Int
    val isEmpty: Boolean
    fun clear()
}
