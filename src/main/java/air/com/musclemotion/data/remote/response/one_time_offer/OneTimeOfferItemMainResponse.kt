/*
 * Gson model of one offer item: its active, attempts, duration and hoursIntervalForNextAttempt
 * values, a nested subscription object, two button text strings and the screens map.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

/**
 * No field is converted here, so active, attempts and duration keep whatever string the JSON holds
 * and callers must parse them.
 */
data class OneTimeOfferItemMainResponse(
    @SerializedName("active")
    val active: String,
    @SerializedName("attempts")
    val attempts: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("hoursIntervalForNextAttempt")
    val hoursIntervalForNextAttempt: String,
    @SerializedName("subscription")
    val subscription: OneTimeOfferSubscriptionMainResponse,
    @SerializedName("iapButton")
    val iapButton: String,
    @SerializedName("iapButtonTextBelow")
    val iapButtonTextBelow: String,
    @SerializedName("screens")
    val screens: OneTimeOfferScreensResponse
)
