package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName as op9

/**
 * Locales are fixed fields, so adding a language means adding a property here.
 */
data class StrengthPromotionDataResponse(
    @op9("en") val en: StrengthPromotionDataItemMainResponse,
    @op9("de") val de: StrengthPromotionDataItemResponse,
    @op9("es") val es: StrengthPromotionDataItemResponse,
    @op9("ru") val ru: StrengthPromotionDataItemResponse,
    @op9("pt") val pt: StrengthPromotionDataItemResponse,
    @op9("ko") val ko: StrengthPromotionDataItemResponse
)
