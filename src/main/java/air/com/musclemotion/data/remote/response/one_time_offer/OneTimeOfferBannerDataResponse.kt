/*
 * Holds a banner's texts per language, as Gson reads them from a JSON object keyed by language
 * code.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

/**
 * Only "en" uses the main item type, so the banner's display settings exist in the English entry
 * alone.
 */
data class OneTimeOfferBannerDataResponse(
    @field:SerializedName("en") val en: OneTimeOfferBannerItemMainResponse,
    @field:SerializedName("de") val de: OneTimeOfferBannerItemResponse,
    @field:SerializedName("es") val es: OneTimeOfferBannerItemResponse,
    @field:SerializedName("ru") val ru: OneTimeOfferBannerItemResponse,
    @field:SerializedName("pt") val pt: OneTimeOfferBannerItemResponse,
    @field:SerializedName("ko") val ko: OneTimeOfferBannerItemResponse
)
