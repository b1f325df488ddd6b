package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * Both video URLs, parts, description and isPaid are non-null, while their audio, subtitles and
 * thumbnails may be null. The top-level subtitlesUrl is separate from both per-video subtitle
 * URLs.
 */
data class SubMuscleOverviewResponse(
    @op9("id") val id: String,
    @op9("name") val name: String,
    @op9("strength_video_url") val strengthVideoUrl: String,
    @op9("strength_audio_url") val strengthAudioUrl: String?,
    @op9("strength_subtitles_url") val strengthSubtitlesUrl: String?,
    @op9("strength_thumbnail_image_url") val strengthThumbUrl: String?,
    @op9("stretch_video_url") val stretchVideoUrl: String,
    @op9("stretch_audio_url") val stretchAudioUrl: String?,
    @op9("stretch_subtitles_url") val stretchSubtitlesUrl: String?,
    @op9("stretch_thumbnail_image_url") val stretchThumbUrl: String?,
    @op9("parts") val parts: List<SubMusclePartResponse>,
    @op9("description") val description: SubMuscleDescriptionResponse,
    @op9("origin") val origin: SubMuscleOriginMuscleResponse?,
    @op9("subtitles_url") val subtitlesUrl: String?,
    @op9("model3dId") val model3dId: List<String>?,
    @op9("is_paid") val isPaid: Boolean
)
