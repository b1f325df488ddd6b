/*
 * Describes one promotion screen with a title; subtitle and bullets are nullable, so a screen may
 * lack either.
 */
package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName

data class StrengthPromotionScreenItemResponse(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("bullets") val bullets: StrengthPromotionBulletsResponse?
)
