/*
 * Carries the English banner's title and subtitle plus its display settings, all read by Gson as
 * strings.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

/**
 * active, attempts and hoursInterval arrive as text, so the caller must parse any flag or number
 * from them.
 */
data class OneTimeOfferBannerItemMainResponse(
    @field:SerializedName("active") val active: String,
    @field:SerializedName("closeBannerButton") val closeBannerButton: String,
    @field:SerializedName("attempts") val attempts: String,
    @field:SerializedName("hoursInterval") val hoursInterval: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("subtitle") val subtitle: String
)
