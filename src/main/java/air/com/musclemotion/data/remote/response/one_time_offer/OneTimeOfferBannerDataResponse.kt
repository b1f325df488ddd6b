package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only the "en" entry uses the main type with the banner settings. The other five languages carry
 * only title and subtitle.
 */
data class OneTimeOfferBannerDataResponse(
    @field:JsonKey("en") val en: OneTimeOfferBannerItemMainResponse,
    @field:JsonKey("de") val de: OneTimeOfferBannerItemResponse,
    @field:JsonKey("es") val es: OneTimeOfferBannerItemResponse,
    @field:JsonKey("ru") val ru: OneTimeOfferBannerItemResponse,
    @field:JsonKey("pt") val pt: OneTimeOfferBannerItemResponse,
    @field:JsonKey("ko") val ko: OneTimeOfferBannerItemResponse
)
