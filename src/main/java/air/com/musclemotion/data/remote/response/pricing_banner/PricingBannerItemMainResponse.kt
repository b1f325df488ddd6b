/*
 * Parses the English banner entry, which adds activation, attempt and interval settings, all kept
 * as strings, to its title and subtitle.
 */
package air.com.musclemotion.data.remote.response.pricing_banner

import com.google.gson.annotations.SerializedName

data class PricingBannerItemMainResponse(
    @SerializedName("active") val active: String,
    @SerializedName("attempts") val attempts: String,
    @SerializedName("hoursInterval") val hoursInterval: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String
)
