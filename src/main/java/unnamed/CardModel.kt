package unnamed

/**
 * A saved-video card of MostPopularVideosAdapter. Only [bookmarked] changes in place: ItemComparator
 * (kind 24) sends a bookmark payload when nothing else differs.
 */
data class CardModel(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val thumbnail: String,
    @JvmField val category: String,
    @JvmField val tag: String?,
    @JvmField val assetId: String,
    @JvmField val previewVideoUrl: String,
    @JvmField val previewAudioUrl: String?,
    @JvmField val previewSubtitlesUrl: String?,
    @JvmField val isLocked: Boolean,
    @JvmField val bookmarked: Boolean,
) {
    companion object {
        @JvmStatic
        fun copy(item: CardModel, bookmarked: Boolean): CardModel = item.copy(bookmarked = bookmarked)
    }
}
