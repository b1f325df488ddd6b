package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName as op9

/**
 * Title is required on every screen; subtitle and bullets may be null.
 */
data class StrengthPromotionScreenItemResponse(
    @op9("title") val title: String,
    @op9("subtitle") val subtitle: String?,
    @op9("bullets") val bullets: StrengthPromotionBulletsResponse?
)
