/*
 * Read-only value for one theory sub-item, compared by value across all fifteen properties, with
 * copy available for changed versions.
 */
package air.com.musclemotion.data.local.entity.theory

/**
 * Only comingsoon is nullable here, so readers must handle null, unlike the non-null comingsoon in
 * TheoryItemPreviewEntity.
 */
data class TheorySubItemEntity(
    val id: String,
    val subcategoryId: String,
    val name: String,
    val isPaid: Boolean,
    val thumbnailUrl: String,
    val videoUrl: String,
    val linkVideoUrl: String,
    val audioUrl: String,
    val subtitlesUrl: String,
    val comingsoon: Boolean?,
    val index: Int,
    val generalTheoryId: String,
    val categoryName: String,
    val subcategoryName: String,
    val section: String
)
