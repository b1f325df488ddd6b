package unnamed

/**
 * An item of the trending row (TrendingNowItem.items) with its bookmark flag. Only [bookmarked]
 * changes in place: MultiTypeDiffCallback (kind 15) and ItemComparator (kind 20) clear it with
 * copyWithFlag to tell a bookmark change from any other.
 */
data class FlaggedItem(
    @JvmField val id: String,
    @JvmField val bookmarked: Boolean,
) {
    companion object {
        @JvmStatic
        fun copyWithFlag(item: FlaggedItem, bookmarked: Boolean): FlaggedItem = item.copy(bookmarked = bookmarked)
    }
}
