package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName as op9

/**
 * Non-English locales carry only screens and button text, no settings.
 */
data class StrengthPromotionDataItemResponse(
    @op9("screens") val screens: StrengthPromotionScreensResponse,
    @op9("buttonText") val buttonText: String
)
