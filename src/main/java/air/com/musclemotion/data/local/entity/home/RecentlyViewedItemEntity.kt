/*
 * Holds one recently viewed item as an immutable value: its identifiers, display name, full and
 * preview media URLs, paid and saved flags, category and section labels, and filter ids.
 */
package air.com.musclemotion.data.local.entity.home

/**
 * Only isSaved has a default (false), so every other field must be passed. Data class equality
 * compares all fields, so two entries with the same id but different isSaved values are unequal.
 */
data class RecentlyViewedItemEntity(
    val id: String,
    val chapter: String,
    val assetId: String,
    val itemId: String,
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
    val categoryId: String,
    val subcategoryId: String,
    val categoryName: String,
    val subcategoryName: String,
    val section: String,
    val primaryFilterIds: List<String>
)
