/*
 * Gson maps one muscle action video by annotated key; subtitles_url and audio_url are nullable,
 * unlike id and video_url.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class SubMuscleActionVideoResponse(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("video_url")
    val videoUrl: String,
    @field:SerializedName("subtitles_url")
    val subtitlesUrl: String?,
    @field:SerializedName("audio_url")
    val audioUrl: String?
)
