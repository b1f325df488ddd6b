/*
 * Holds one carousel video's texts, ids, media links and flags as read-only fields. The data class
 * supplies equals, hashCode and copy, which the bookmark update below relies on.
 */
package unnamed

/**
 * A bookmarked video of the home carousel, shown by BookmarkedVideoAdapter. Only [isBookmarked]
 * changes in place: MultiTypeDiffCallback (kind 5) sends a bookmark payload when nothing else differs.
 */
data class LabelModel(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val name: String,
    @JvmField val description: String?,
    @JvmField val type: String?,
    @JvmField val category: String?,
    @JvmField val secondaryId: String?,
    @JvmField val theoryName: String?,
    @JvmField val exerciseName: String?,
    @JvmField val difficulty: String?,
    @JvmField val previewType: String?,
    @JvmField val rtl: String?,
    @JvmField val isPremium: Boolean,
    @JvmField val isLocked: Boolean,
    @JvmField val contentId: String?,
    @JvmField val theoryId: String?,
    @JvmField val exerciseId: String?,
    @JvmField val subtitle: String?,
    @JvmField val videoId: String?,
    @JvmField val videoUrl: String,
    @JvmField val subtitlesUrl: String?,
    @JvmField val subtitlesLanguage: String?,
    @JvmField val thumbnailUrl: String,
    @JvmField val imageUrl: String,
    @JvmField val tab: String,
    @JvmField val tabVariant: String?,
    @JvmField val isBookmarked: Boolean,
) {
    companion object {
        /**
         * Returns a new instance equal to item except for isBookmarked and leaves item unchanged.
         * Passing the flag item already has yields an equal but separate object. Example: copying
         * a bookmarked item with false gives an item that differs only in that flag.
         */
        @JvmStatic
        fun copyWithFlag(item: LabelModel, bookmarked: Boolean): LabelModel = item.copy(isBookmarked = bookmarked)
    }
}
