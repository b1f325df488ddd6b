/*
 * Gson-mapped JSON model of one theory introduction video; SerializedName binds snake_case keys
 * such as audio_url to properties, and all fields but id are nullable.
 */
package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName

data class TheoryIntroductionVideoItemResponse(
	@SerializedName("id") val id: String,
	@SerializedName("index") val index: Int?,
	@SerializedName("description") val description: String?,
	@SerializedName("audio_url") val audioUrl: String?,
	@SerializedName("video_url") val videoUrl: String?,
	@SerializedName("subtitles_url") val subtitlesUrl: String?,
	@SerializedName("duration") val duration: Int?
)
