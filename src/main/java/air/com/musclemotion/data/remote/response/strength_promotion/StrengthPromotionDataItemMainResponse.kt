/*
 * Carries the English promotion settings that Gson fills: active, interval and attempt values
 * arrive as strings and callers must parse them, plus button text, per-platform download links,
 * nested screens and triggers.
 */
package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName

data class StrengthPromotionDataItemMainResponse(
    @SerializedName("active") val active: String,
    @SerializedName("hoursInterval") val hoursInterval: String,
    @SerializedName("attempts") val attempts: String,
    @SerializedName("buttonText") val buttonText: String,
    @SerializedName("iosDownloadUrl") val iosDownloadUrl: String,
    @SerializedName("androidDownloadUrl") val androidDownloadUrl: String,
    @SerializedName("screens") val screens: StrengthPromotionScreensResponse,
    @SerializedName("triggers") val triggers: StrengthPromotionTriggersResponse
)
