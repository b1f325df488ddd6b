/*
 * Holds five screens mapped from JSON keys "1" to "5" through SerializedName, since Kotlin
 * property names cannot start with a digit; each entry is non-nullable.
 */
package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName

data class StrengthPromotionScreensResponse(
    @SerializedName("1") val first: StrengthPromotionScreenItemResponse,
    @SerializedName("2") val second: StrengthPromotionScreenItemResponse,
    @SerializedName("3") val third: StrengthPromotionScreenItemResponse,
    @SerializedName("4") val fourth: StrengthPromotionScreenItemResponse,
    @SerializedName("5") val fifth: StrengthPromotionScreenItemResponse
)
