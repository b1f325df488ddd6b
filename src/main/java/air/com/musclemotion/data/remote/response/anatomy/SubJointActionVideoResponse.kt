package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * Only the id and video URL are non-null; subtitle and audio URLs are nullable.
 */
data class SubJointActionVideoResponse(
    @field:op9("id")
    val id: String,
    @field:op9("video_url")
    val videoUrl: String,
    @field:op9("subtitles_url")
    val subtitlesUrl: String?,
    @field:op9("audio_url")
    val audioUrl: String?
)
