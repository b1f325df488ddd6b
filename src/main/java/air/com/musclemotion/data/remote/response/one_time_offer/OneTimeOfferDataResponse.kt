package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Same layout as the banner data: "en" has its own main type, and the other languages share one
 * type.
 */
data class OneTimeOfferDataResponse(
    @field:JsonKey("en") val en: OneTimeOfferItemMainResponse,
    @field:JsonKey("de") val de: OneTimeOfferItemResponse,
    @field:JsonKey("es") val es: OneTimeOfferItemResponse,
    @field:JsonKey("ru") val ru: OneTimeOfferItemResponse,
    @field:JsonKey("pt") val pt: OneTimeOfferItemResponse,
    @field:JsonKey("ko") val ko: OneTimeOfferItemResponse
)
