/*
 * Gson maps the FAQ body, with its vertical and language ids and the top-level list of areas.
 */
package air.com.musclemotion.data.remote.response.faq

import com.google.gson.annotations.SerializedName

data class FaqItemResponse(
    @SerializedName("id") val id: String,
    @SerializedName("vertical_id") val verticalId: String,
    @SerializedName("language_id") val languageId: String,
    @SerializedName("areas") val areas: List<FaqAreaItemResponse>
)
