package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName as op9

/**
 * This counterpart of StrengthBusinessMainResponse uses StrengthSubscriptionResponse for both
 * non-null periods.
 */
data class StrengthBusinessResponse(
    @field:op9("monthly")
    val monthly: StrengthSubscriptionResponse,
    @field:op9("yearly")
    val yearly: StrengthSubscriptionResponse,
)
