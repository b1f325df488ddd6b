/*
 * Gson model holding the monthly, yearly and three-month entries, each as the main subscription
 * type.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

/**
 * The three-month field maps the JSON key "3month" because a Kotlin name cannot start with a
 * digit.
 */
data class StrengthIndiMainResponse(
    @SerializedName("monthly")
    val monthly: StrengthSubscriptionMainResponse,
    @SerializedName("yearly")
    val yearly: StrengthSubscriptionMainResponse,
    @SerializedName("3month")
    val threeMonth: StrengthSubscriptionMainResponse
)
