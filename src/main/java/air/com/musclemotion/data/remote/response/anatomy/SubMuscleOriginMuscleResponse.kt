package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * All four fields may be null, so callers must check each one before use.
 */
data class SubMuscleOriginMuscleResponse(
    @op9("name") val name: String?,
    @op9("video_url") val videoUrl: String?,
    @op9("audio_url") val audioUrl: String?,
    @op9("subtitles_url") val subtitlesUrl: String?
)
