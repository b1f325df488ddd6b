package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName as op9

/**
 * Only "en" uses this type. Settings such as active, hoursInterval and attempts are kept as
 * String, so any numeric use must parse them.
 */
data class StrengthPromotionDataItemMainResponse(
    @op9("active") val active: String,
    @op9("hoursInterval") val hoursInterval: String,
    @op9("attempts") val attempts: String,
    @op9("buttonText") val buttonText: String,
    @op9("iosDownloadUrl") val iosDownloadUrl: String,
    @op9("androidDownloadUrl") val androidDownloadUrl: String,
    @op9("screens") val screens: StrengthPromotionScreensResponse,
    @op9("triggers") val triggers: StrengthPromotionTriggersResponse
)
