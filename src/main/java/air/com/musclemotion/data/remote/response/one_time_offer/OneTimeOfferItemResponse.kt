/*
 * Gson model of an offer item with only a subscription object, the two button strings and the
 * screens; it has none of OneTimeOfferItemMainResponse's active, attempts, duration or interval
 * fields.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

data class OneTimeOfferItemResponse(
    @SerializedName("subscription")
    val subscription: OneTimeOfferSubscriptionResponse,
    @SerializedName("iapButton")
    val iapButton: String,
    @SerializedName("iapButtonTextBelow")
    val iapButtonTextBelow: String,
    @SerializedName("screens")
    val screens: OneTimeOfferScreensResponse
)
