package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Translated banner text only. Settings are read from the "en" entry.
 */
data class OneTimeOfferBannerItemResponse(
    @field:JsonKey("title") val title: String,
    @field:JsonKey("subtitle") val subtitle: String
)
