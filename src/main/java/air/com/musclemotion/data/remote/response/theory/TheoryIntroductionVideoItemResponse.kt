package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only id is non-null here; index, duration, description and every URL field are nullable.
 */
data class TheoryIntroductionVideoItemResponse(
	@JsonName("id") val id: String,
	@JsonName("index") val index: Int?,
	@JsonName("description") val description: String?,
	@JsonName("audio_url") val audioUrl: String?,
	@JsonName("video_url") val videoUrl: String?,
	@JsonName("subtitles_url") val subtitlesUrl: String?,
	@JsonName("duration") val duration: Int?
)
