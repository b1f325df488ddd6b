/*
 * Gson fills the categories, plus per-section chapter intro videos, which stay null when
 * "chapters" is absent.
 */
package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName

data class TheoryCategoriesResponse(
    @SerializedName("categories")
    val categories: List<TheoryCategoryResponse>,
    @SerializedName("chapters")
    val chapterIntroVideos: List<TheoryChapterIntroductionVideoItemResponse>?
)
