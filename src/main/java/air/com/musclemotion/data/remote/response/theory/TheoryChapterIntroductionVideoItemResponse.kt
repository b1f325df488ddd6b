package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName as op9

/**
 * Section is non-null here, unlike on TheoryCategoryResponse; intro videos may be null.
 */
data class TheoryChapterIntroductionVideoItemResponse(
    @op9("section")
    val section: String,
    @op9("intro_videos")
    val introVideos: List<TheoryIntroductionVideoItemResponse>?
)
