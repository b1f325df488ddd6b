/*
 * Gson model of one offer screen: title and subtitle strings plus a bullets object that is null
 * when the JSON has none.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

data class OneTimeOfferScreenItemResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("bullets")
    val bullets: OneTimeOfferBulletsResponse? = null
)
