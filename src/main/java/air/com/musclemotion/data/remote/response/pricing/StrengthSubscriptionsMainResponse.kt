/*
 * Gson reads the indi, pro and business JSON objects into each tier's detailed Main response type.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class StrengthSubscriptionsMainResponse(
    @SerializedName("indi")
    val indi: StrengthIndiMainResponse,
    @SerializedName("pro")
    val pro: StrengthProMainResponse,
    @SerializedName("business")
    val business: StrengthBusinessMainResponse
)
