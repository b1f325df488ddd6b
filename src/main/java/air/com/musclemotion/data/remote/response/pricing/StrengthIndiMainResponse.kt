package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName as op9

/**
 * threeMonth is tagged "3month" because a Kotlin name cannot start with a digit.
 */
data class StrengthIndiMainResponse(
    @op9("monthly")
    val monthly: StrengthSubscriptionMainResponse,
    @op9("yearly")
    val yearly: StrengthSubscriptionMainResponse,
    @op9("3month")
    val threeMonth: StrengthSubscriptionMainResponse
)
