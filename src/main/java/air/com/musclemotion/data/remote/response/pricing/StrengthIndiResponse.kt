package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName as op9

/**
 * Same periods and tags as StrengthIndiMainResponse, but holding StrengthSubscriptionResponse
 * instead.
 */
data class StrengthIndiResponse(
    @op9("monthly")
    val monthly: StrengthSubscriptionResponse,
    @op9("yearly")
    val yearly: StrengthSubscriptionResponse,
    @op9("3month")
    val threeMonth: StrengthSubscriptionResponse
)
