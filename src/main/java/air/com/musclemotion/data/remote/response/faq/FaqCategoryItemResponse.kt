/*
 * Gson maps one FAQ category, the middle level that groups questions under an area.
 */
package air.com.musclemotion.data.remote.response.faq

import com.google.gson.annotations.SerializedName

data class FaqCategoryItemResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("questions") val questions: List<FaqQuestionItemResponse>
)
