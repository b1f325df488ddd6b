/*
 * Holds the title and subtitle for one non-English pricing banner language.
 */
package air.com.musclemotion.data.remote.response.pricing_banner

import com.google.gson.annotations.SerializedName

data class PricingBannerItemResponse(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String
)
