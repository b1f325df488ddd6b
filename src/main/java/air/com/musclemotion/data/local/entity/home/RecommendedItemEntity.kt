/*
 * Holds one recommended home item as an immutable value: identifiers, name, thumbnail and media
 * URLs, paid and saved flags, category and section labels, and primary filter ids.
 */
package air.com.musclemotion.data.local.entity.home

/**
 * Equality and copy cover every field; isSaved is the only field with a default, false, so it may
 * be omitted.
 */
data class RecommendedItemEntity(
    val id: String,
    val chapter: String,
    val itemId: String,
    val assetId: String,
    val name: String,
    val thumbnailImageUrl: String,
    val wideThumbnailImageUrl: String,
    val assetUrl: String,
    val audioUrl: String,
    val subtitlesUrl: String,
    val previewVideoUrl: String,
    val previewAudioUrl: String,
    val previewSubtitlesUrl: String,
    val isPaid: Boolean,
    val isSaved: Boolean = false,
    val generalTheoryId: String,
    val generalExerciseId: String,
    val recommendedCategory: String,
    val categoryName: String,
    val subcategoryName: String,
    val section: String,
    val primaryFilterIds: List<String>
)
