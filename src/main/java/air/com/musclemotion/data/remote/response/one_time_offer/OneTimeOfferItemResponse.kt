package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName as op9

/**
 * Like OneTimeOfferItemMainResponse but without the active, attempts or timing fields.
 */
data class OneTimeOfferItemResponse(
    @op9("subscription")
    val subscription: OneTimeOfferSubscriptionResponse,
    @op9("iapButton")
    val iapButton: String,
    @op9("iapButtonTextBelow")
    val iapButtonTextBelow: String,
    @op9("screens")
    val screens: OneTimeOfferScreensResponse
)
