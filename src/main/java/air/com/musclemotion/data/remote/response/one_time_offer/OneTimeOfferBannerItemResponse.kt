/*
 * Carries a non-English banner's title and subtitle, with no display settings.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

data class OneTimeOfferBannerItemResponse(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("subtitle") val subtitle: String
)
