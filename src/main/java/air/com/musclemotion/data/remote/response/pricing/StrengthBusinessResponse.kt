/*
 * Pairs "monthly" and "yearly" entries, both typed StrengthSubscriptionResponse, read from the
 * JSON by Gson.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class StrengthBusinessResponse(
    @field:SerializedName("monthly")
    val monthly: StrengthSubscriptionResponse,
    @field:SerializedName("yearly")
    val yearly: StrengthSubscriptionResponse,
)
