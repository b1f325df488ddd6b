package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName as op9

/**
 * attempts, duration and hoursIntervalForNextAttempt are Strings, so callers must parse them
 * before any arithmetic.
 */
data class OneTimeOfferItemMainResponse(
    @op9("active")
    val active: String,
    @op9("attempts")
    val attempts: String,
    @op9("duration")
    val duration: String,
    @op9("hoursIntervalForNextAttempt")
    val hoursIntervalForNextAttempt: String,
    @op9("subscription")
    val subscription: OneTimeOfferSubscriptionMainResponse,
    @op9("iapButton")
    val iapButton: String,
    @op9("iapButtonTextBelow")
    val iapButtonTextBelow: String,
    @op9("screens")
    val screens: OneTimeOfferScreensResponse
)
