/*
 * Gson maps one sub-muscle overview JSON object onto an immutable value, matching keys by the
 * SerializedName strings and nesting part, description and origin objects. Strength and stretch
 * each carry their own video, audio, subtitles and thumbnail link, separate from the top-level
 * subtitlesUrl.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

/**
 * The two video URLs, name, parts and description are typed non-null, but Gson fills fields by
 * reflection, so a key missing from the JSON can still leave them holding null.
 */
data class SubMuscleOverviewResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("strength_video_url") val strengthVideoUrl: String,
    @SerializedName("strength_audio_url") val strengthAudioUrl: String?,
    @SerializedName("strength_subtitles_url") val strengthSubtitlesUrl: String?,
    @SerializedName("strength_thumbnail_image_url") val strengthThumbUrl: String?,
    @SerializedName("stretch_video_url") val stretchVideoUrl: String,
    @SerializedName("stretch_audio_url") val stretchAudioUrl: String?,
    @SerializedName("stretch_subtitles_url") val stretchSubtitlesUrl: String?,
    @SerializedName("stretch_thumbnail_image_url") val stretchThumbUrl: String?,
    @SerializedName("parts") val parts: List<SubMusclePartResponse>,
    @SerializedName("description") val description: SubMuscleDescriptionResponse,
    @SerializedName("origin") val origin: SubMuscleOriginMuscleResponse?,
    @SerializedName("subtitles_url") val subtitlesUrl: String?,
    @SerializedName("model3dId") val model3dId: List<String>?,
    @SerializedName("is_paid") val isPaid: Boolean
)
