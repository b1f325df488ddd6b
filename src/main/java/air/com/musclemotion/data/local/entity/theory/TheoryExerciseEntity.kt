/*
 * Describes one theory exercise with its media URLs, paid and coming-soon flags, ordering index
 * and section.
 */
package air.com.musclemotion.data.local.entity.theory

/**
 * Only generalExerciseId may be null, so every URL string must be supplied.
 */
data class TheoryExerciseEntity(
    val parentId: String,
    val id: String,
    val name: String,
    val isPaid: Boolean,
    val comingsoon: Boolean,
    val firstVideo: String,
    val previewVideoUrl: String,
    val previewAudioUrl: String,
    val previewSubtitlesUrl: String,
    val thumbUrl: String,
    val wideThumbUrl: String,
    val index: Int,
    val generalExerciseId: String?,
    val section: String,
    val categoryName: String
)
