/*
 * Gson model with the same three subscription periods as StrengthIndiMainResponse, using the plain
 * subscription type.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "3month" is read into threeMonth.
 */
data class StrengthIndiResponse(
    @SerializedName("monthly")
    val monthly: StrengthSubscriptionResponse,
    @SerializedName("yearly")
    val yearly: StrengthSubscriptionResponse,
    @SerializedName("3month")
    val threeMonth: StrengthSubscriptionResponse
)
