package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * active, attempts and hoursInterval arrive as strings, so callers must parse them. This type is
 * used only for the "en" entry.
 */
data class OneTimeOfferBannerItemMainResponse(
    @field:JsonKey("active") val active: String,
    @field:JsonKey("closeBannerButton") val closeBannerButton: String,
    @field:JsonKey("attempts") val attempts: String,
    @field:JsonKey("hoursInterval") val hoursInterval: String,
    @field:JsonKey("title") val title: String,
    @field:JsonKey("subtitle") val subtitle: String
)
