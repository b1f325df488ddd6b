/*
 * Gson reads the indi, pro and business JSON objects into each tier's response type; pro carries
 * only titles and billing text.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class StrengthSubscriptionsResponse(
    @SerializedName("indi")
    val indi: StrengthIndiResponse,
    @SerializedName("pro")
    val pro: StrengthProResponse,
    @SerializedName("business")
    val business: StrengthBusinessResponse
)
