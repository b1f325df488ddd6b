/*
 * Holds the monthly and yearly subscription entries that Gson parses from one JSON object.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class SubscriptionsResponse(
    @SerializedName("monthly") val monthly: SubscriptionItemResponse,
    @SerializedName("yearly") val yearly: SubscriptionItemResponse,
)
