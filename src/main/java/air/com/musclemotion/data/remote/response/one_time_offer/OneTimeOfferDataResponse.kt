/*
 * Holds the offer's content per language, keyed by language code as Gson reads it from JSON.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

/**
 * English uses the main item type, while the other five languages use the plain item type.
 */
data class OneTimeOfferDataResponse(
    @field:SerializedName("en") val en: OneTimeOfferItemMainResponse,
    @field:SerializedName("de") val de: OneTimeOfferItemResponse,
    @field:SerializedName("es") val es: OneTimeOfferItemResponse,
    @field:SerializedName("ru") val ru: OneTimeOfferItemResponse,
    @field:SerializedName("pt") val pt: OneTimeOfferItemResponse,
    @field:SerializedName("ko") val ko: OneTimeOfferItemResponse
)
