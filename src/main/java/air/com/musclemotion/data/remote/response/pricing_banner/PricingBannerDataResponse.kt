/*
 * Groups pricing banner text by language key. Only the English entry uses the richer type with
 * display settings; the other five carry just a title and subtitle.
 */
package air.com.musclemotion.data.remote.response.pricing_banner

import com.google.gson.annotations.SerializedName

data class PricingBannerDataResponse(
    @SerializedName("en") val en: PricingBannerItemMainResponse,
    @SerializedName("de") val de: PricingBannerItemResponse,
    @SerializedName("es") val es: PricingBannerItemResponse,
    @SerializedName("ru") val ru: PricingBannerItemResponse,
    @SerializedName("pt") val pt: PricingBannerItemResponse,
    @SerializedName("ko") val ko: PricingBannerItemResponse
)
