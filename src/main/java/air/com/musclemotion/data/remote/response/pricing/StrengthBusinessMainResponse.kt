/*
 * Pairs "monthly" and "yearly" entries of the Main subscription type, unlike
 * StrengthBusinessResponse, which uses StrengthSubscriptionResponse instead.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class StrengthBusinessMainResponse(
    @field:SerializedName("monthly")
    val monthly: StrengthSubscriptionMainResponse,
    @field:SerializedName("yearly")
    val yearly: StrengthSubscriptionMainResponse,

    )
