package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName as op9

/**
 * Only the first screen is required; screens two to six are nullable and must be null-checked.
 */
data class OneTimeOfferScreensResponse(
    @op9("1")
    val first: OneTimeOfferScreenItemResponse,
    @op9("2")
    val second: OneTimeOfferScreenItemResponse?,
    @op9("3")
    val third: OneTimeOfferScreenItemResponse?,
    @op9("4")
    val fourth: OneTimeOfferScreenItemResponse?,
    @op9("5")
    val fifth: OneTimeOfferScreenItemResponse?,
    @op9("6")
    val sixth: OneTimeOfferScreenItemResponse?
)
