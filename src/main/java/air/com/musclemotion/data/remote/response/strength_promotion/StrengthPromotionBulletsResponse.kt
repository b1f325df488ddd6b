/*
 * Holds four bullet strings that Gson fills from a JSON object keyed "1" to "4".
 */
package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName

data class StrengthPromotionBulletsResponse(
    @SerializedName("1") val first: String,
    @SerializedName("2") val second: String,
    @SerializedName("3") val third: String,
    @SerializedName("4") val fourth: String
)
