package unnamed

/**
 * A video of the home feed's new-content row (HomeContentAdapter, InlineVideoPreviewHolder). Only
 * [isSaved] changes in place: ItemComparator (kind 28) sends a bookmark payload when nothing else
 * differs; [version] tells HomeContentAdapter that the video itself changed.
 */
data class ItemModel(
    @JvmField val id: String,
    @JvmField val itemId: String?,
    @JvmField val version: Long,
    @JvmField val type: String,
    @JvmField val name: String,
    @JvmField val title: String,
    @JvmField val thumbnailUrl: String,
    @JvmField val areaId: String,
    @JvmField val areaName: String?,
    @JvmField val categoryId: String?,
    @JvmField val assetUrl: String,
    @JvmField val audioUrl: String?,
    @JvmField val subtitlesUrl: String?,
    @JvmField val generalTheoryId: String?,
    @JvmField val generalExerciseId: String?,
    @JvmField val muscularId: String?,
    @JvmField val skeletalId: String?,
    @JvmField val mmplanId: String?,
    @JvmField val exerciseCategoryTagName: String?,
    @JvmField val exerciseAreaTagName: String?,
    @JvmField val createdBy: String?,
    @JvmField val isPaid: Boolean,
    @JvmField val isLocked: Boolean,
    @JvmField val isSaved: Boolean,
) {
    companion object {
        @JvmStatic
        fun copy(item: ItemModel, isSaved: Boolean): ItemModel = item.copy(isSaved = isSaved)
    }
}
