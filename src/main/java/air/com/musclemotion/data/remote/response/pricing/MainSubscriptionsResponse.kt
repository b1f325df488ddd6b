package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName as op9

/**
 * Both periods are non-null and share one item type, and each carries its own Android and iOS IDs.
 */
data class MainSubscriptionsResponse(
    @field:op9("monthly")
    val monthly: MainSubscriptionItemResponse,
    @field:op9("yearly")
    val yearly: MainSubscriptionItemResponse,
)
