package air.com.musclemotion.data.remote.response.faq

import com.google.gson.annotations.SerializedName as op9

/**
 * A category inside an area; questions sit one level below it.
 */
data class FaqCategoryItemResponse(
    @op9("id") val id: String,
    @op9("name") val name: String,
    @op9("questions") val questions: List<FaqQuestionItemResponse>
)
