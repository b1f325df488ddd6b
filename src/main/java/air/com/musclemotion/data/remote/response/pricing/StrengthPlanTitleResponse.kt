/*
 * Gson model of one title string for each of the indi, pro and business keys.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class StrengthPlanTitleResponse(
    @SerializedName("indi")
    val indi: String,
    @SerializedName("pro")
    val pro: String,
    @SerializedName("business")
    val business: String
)
