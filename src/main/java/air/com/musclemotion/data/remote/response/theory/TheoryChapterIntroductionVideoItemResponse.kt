/*
 * Pairs a chapter's section name with its intro videos, which are null when the JSON omits them.
 */
package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName

data class TheoryChapterIntroductionVideoItemResponse(
    @SerializedName("section")
    val section: String,
    @SerializedName("intro_videos")
    val introVideos: List<TheoryIntroductionVideoItemResponse>?
)
