package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName as op9

/**
 * The indi, pro and business tiers all use one non-null plan type.
 */
data class StrengthActiveSubscriptionsResponse(
    @field:op9("indi")
    val indi: StrengthPlanActiveSubscriptionsResponse,
    @field:op9("pro")
    val pro: StrengthPlanActiveSubscriptionsResponse,
    @field:op9("business")
    val business: StrengthPlanActiveSubscriptionsResponse
)
