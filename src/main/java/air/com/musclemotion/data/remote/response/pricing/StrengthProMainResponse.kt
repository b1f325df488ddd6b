/*
 * Gson reads the monthly and yearly JSON objects into two StrengthSubscriptionMainResponse values,
 * one per billing period.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class StrengthProMainResponse(
    @SerializedName("monthly")
    val monthly: StrengthSubscriptionMainResponse,
    @SerializedName("yearly")
    val yearly: StrengthSubscriptionMainResponse
)
