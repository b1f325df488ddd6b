package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName as op9

/**
 * This has the same monthly/yearly shape as StrengthBusinessResponse, but its entries use the main
 * subscription type.
 */
data class StrengthBusinessMainResponse(
    @field:op9("monthly")
    val monthly: StrengthSubscriptionMainResponse,
    @field:op9("yearly")
    val yearly: StrengthSubscriptionMainResponse,

    )
