package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName as op9

/**
 * Categories are required, but chapters is nullable, so readers must handle its absence.
 */
data class TheoryCategoriesResponse(
    @op9("categories")
    val categories: List<TheoryCategoryResponse>,
    @op9("chapters")
    val chapterIntroVideos: List<TheoryChapterIntroductionVideoItemResponse>?
)
