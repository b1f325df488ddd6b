/*
 * Holds only screens and button text for one non-English language, without the English settings or
 * triggers.
 */
package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName

data class StrengthPromotionDataItemResponse(
    @SerializedName("screens") val screens: StrengthPromotionScreensResponse,
    @SerializedName("buttonText") val buttonText: String
)
