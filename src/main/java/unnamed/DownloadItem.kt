package unnamed

/**
 * One file of a collections or downloads folder.
 */
data class DownloadItem(
    val id: String,
    val folderId: String,
    val chapter: String,
    val section: String,
    val assetId: String,
    val itemId: String,
    val name: String,
    val thumbUrl: String?,
    val wideThumbUrl: String?,
    val comingsoon: Boolean,
    val assetUrl: String,
    val audioUrl: String?,
    val subtitlesUrl: String?,
    val index: Long,
    val type: String,
    val isPaid: Boolean,
    val generalTheoryId: String?,
    val generalExerciseId: String?,
    val categoryName: String,
    val subcategoryName: String,
    val primaryFilterIds: List<String>,
)
