/*
 * Gson maps the JSON keys indi, pro and business to one text value each.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class StrengthPlanToggleButtonResponse(
    @SerializedName("indi")
    val indi: String,
    @SerializedName("pro")
    val pro: String,
    @SerializedName("business")
    val business: String
)
