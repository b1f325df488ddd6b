/*
 * Holds active-subscription data for three plans, read from the keys "indi", "pro" and "business".
 * All three plans share the same response type.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class StrengthActiveSubscriptionsResponse(
    @field:SerializedName("indi")
    val indi: StrengthPlanActiveSubscriptionsResponse,
    @field:SerializedName("pro")
    val pro: StrengthPlanActiveSubscriptionsResponse,
    @field:SerializedName("business")
    val business: StrengthPlanActiveSubscriptionsResponse
)
