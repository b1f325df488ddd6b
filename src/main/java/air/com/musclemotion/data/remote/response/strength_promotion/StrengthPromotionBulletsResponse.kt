package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName as op9

/**
 * Exactly four bullets, keyed "1" to "4" rather than a list.
 */
data class StrengthPromotionBulletsResponse(
    @op9("1") val first: String,
    @op9("2") val second: String,
    @op9("3") val third: String,
    @op9("4") val fourth: String
)
