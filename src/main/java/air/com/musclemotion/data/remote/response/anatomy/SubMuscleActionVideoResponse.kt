package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * Same fields and keys as SubJointActionVideoResponse but a separate type, so edit both together.
 */
data class SubMuscleActionVideoResponse(
    @field:op9("id")
    val id: String,
    @field:op9("video_url")
    val videoUrl: String,
    @field:op9("subtitles_url")
    val subtitlesUrl: String?,
    @field:op9("audio_url")
    val audioUrl: String?
)
