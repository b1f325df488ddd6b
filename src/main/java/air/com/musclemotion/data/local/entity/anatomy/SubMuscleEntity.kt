/*
 * Immutable record of one sub-muscle with separate strength and stretch media sets, 3D model ids
 * and a paid flag.
 */
package air.com.musclemotion.data.local.entity.anatomy

/**
 * Only the two video URLs are required; all other media URLs may be null.
 */
data class SubMuscleEntity(
    val id: String,
    val name: String,
    val strengthVideoUrl: String,
    val strengthAudioUrl: String?,
    val strengthSubtitlesUrl: String?,
    val strengthThumbUrl: String?,
    val stretchVideoUrl: String,
    val stretchAudioUrl: String?,
    val stretchSubtitlesUrl: String?,
    val stretchThumbUrl: String?,
    val subtitlesUrl: String?,
    val model3dId: List<String>,
    val isPaid: Boolean
)
