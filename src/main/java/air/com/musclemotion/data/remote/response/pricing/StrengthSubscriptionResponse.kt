/*
 * Gson reads a billing option that holds only a title and billing text.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class StrengthSubscriptionResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("billing")
    val billing: String
)
