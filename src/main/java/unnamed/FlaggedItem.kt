package unnamed

/**
 * A preview of InlinePreviewAdapter's row and an item of the trending row (TrendingNowItem.items). Only [bookmarkState]
 * changes in place: MultiTypeDiffCallback (kind 15) and ItemComparator (kind 20) clear it with
 * copyWithFlag to tell a bookmark change from any other.
 */
data class FlaggedItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val thumbnail: String,
    @JvmField val badgeType: String,
    @JvmField val badgeStyle: String?,
    @JvmField val bookmarkState: Boolean,
) {
    companion object {
        @JvmStatic
        fun copyWithFlag(item: FlaggedItem, bookmarked: Boolean): FlaggedItem = item.copy(bookmarkState = bookmarked)
    }
}
