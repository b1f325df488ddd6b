package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName as op9

/**
 * Exactly five screens, keyed "1" to "5"; changing the count means changing this type.
 */
data class StrengthPromotionScreensResponse(
    @op9("1") val first: StrengthPromotionScreenItemResponse,
    @op9("2") val second: StrengthPromotionScreenItemResponse,
    @op9("3") val third: StrengthPromotionScreenItemResponse,
    @op9("4") val fourth: StrengthPromotionScreenItemResponse,
    @op9("5") val fifth: StrengthPromotionScreenItemResponse
)
