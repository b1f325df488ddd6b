/*
 * Holds one muscle's origin entry as Gson parses it from JSON: a name plus video, audio and
 * subtitle links, all nullable.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class SubMuscleOriginMuscleResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("video_url") val videoUrl: String?,
    @SerializedName("audio_url") val audioUrl: String?,
    @SerializedName("subtitles_url") val subtitlesUrl: String?
)
