package air.com.musclemotion.data.remote.response.faq

import com.google.gson.annotations.SerializedName as op9

/**
 * One FAQ area, grouping categories that each hold their own questions.
 */
data class FaqAreaItemResponse(
    @op9("id") val id: String,
    @op9("name") val name: String,
    @op9("categories") val categories: List<FaqCategoryItemResponse>
)
