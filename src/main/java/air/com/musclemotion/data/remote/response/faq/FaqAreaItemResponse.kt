/*
 * Gson maps one FAQ area by id and name, holding the categories nested beneath it.
 */
package air.com.musclemotion.data.remote.response.faq

import com.google.gson.annotations.SerializedName

data class FaqAreaItemResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("categories") val categories: List<FaqCategoryItemResponse>
)
