package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName as op9

/**
 * bullets defaults to null, so a screen may carry only title and subtitle.
 */
data class OneTimeOfferScreenItemResponse(
    @op9("title")
    val title: String,
    @op9("subtitle")
    val subtitle: String,
    @op9("bullets")
    val bullets: OneTimeOfferBulletsResponse? = null
)
