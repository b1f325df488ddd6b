/*
 * Groups two subscription entries of the same item type under the JSON keys "monthly" and
 * "yearly".
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class MainSubscriptionsResponse(
    @field:SerializedName("monthly")
    val monthly: MainSubscriptionItemResponse,
    @field:SerializedName("yearly")
    val yearly: MainSubscriptionItemResponse,
)
