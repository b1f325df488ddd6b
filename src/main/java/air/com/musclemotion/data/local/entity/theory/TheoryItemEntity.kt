/*
 * Immutable value record of one theory item, holding its category and subcategory ids and names, a
 * paid flag, thumbnail URLs, and separate full and preview media URLs.
 */
package air.com.musclemotion.data.local.entity.theory

/**
 * comingsoon is the only nullable field, so readers must handle a missing value.
 */
data class TheoryItemEntity(
    val id: String,
    val categoryId: String,
    val subcategoryId: String,
    val name: String,
    val isPaid: Boolean,
    val thumbnailUrl: String,
    val wideThumbnailUrl: String,
    val videoUrl: String,
    val linkVideoUrl: String,
    val audioUrl: String,
    val subtitlesUrl: String,
    val previewVideoUrl: String,
    val previewAudioUrl: String,
    val previewSubtitlesUrl: String,
    val comingsoon: Boolean?,
    val index: Int,
    val generalTheoryId: String,
    val section: String,
    val subcategoryName: String,
    val categoryName: String
)
