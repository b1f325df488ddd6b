/*
 * Gson reads a title and a billing text, the same fields as StrengthSubscriptionResponse.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class SubscriptionItemResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("billing")
    val billing: String
)
