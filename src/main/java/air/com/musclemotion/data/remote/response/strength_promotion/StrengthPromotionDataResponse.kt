/*
 * Maps the promotion payload by language code; only "en" uses the fuller type with settings and
 * triggers, while de, es, ru, pt and ko carry only screens and button text.
 */
package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName

data class StrengthPromotionDataResponse(
    @SerializedName("en") val en: StrengthPromotionDataItemMainResponse,
    @SerializedName("de") val de: StrengthPromotionDataItemResponse,
    @SerializedName("es") val es: StrengthPromotionDataItemResponse,
    @SerializedName("ru") val ru: StrengthPromotionDataItemResponse,
    @SerializedName("pt") val pt: StrengthPromotionDataItemResponse,
    @SerializedName("ko") val ko: StrengthPromotionDataItemResponse
)
