/*
 * Gson reads the monthly and yearly JSON objects as StrengthSubscriptionResponse values, which
 * hold only a title and billing text.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class StrengthProResponse(
    @SerializedName("monthly")
    val monthly: StrengthSubscriptionResponse,
    @SerializedName("yearly")
    val yearly: StrengthSubscriptionResponse
)
