package air.com.musclemotion.data.remote.response.faq

import com.google.gson.annotations.SerializedName as op9

/**
 * Top FAQ record for one vertical and language, split into areas.
 */
data class FaqItemResponse(
    @op9("id") val id: String,
    @op9("vertical_id") val verticalId: String,
    @op9("language_id") val languageId: String,
    @op9("areas") val areas: List<FaqAreaItemResponse>
)
