/*
 * Maps a JSON object keyed by the strings "1" through "6" onto six named screen fields, so each
 * screen is read by its position.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

/**
 * Only the screen under "1" is typed non-null; the others are nullable, so an offer may carry
 * fewer than six screens, and Gson by default skips any key past "6".
 */
data class OneTimeOfferScreensResponse(
    @SerializedName("1")
    val first: OneTimeOfferScreenItemResponse,
    @SerializedName("2")
    val second: OneTimeOfferScreenItemResponse?,
    @SerializedName("3")
    val third: OneTimeOfferScreenItemResponse?,
    @SerializedName("4")
    val fourth: OneTimeOfferScreenItemResponse?,
    @SerializedName("5")
    val fifth: OneTimeOfferScreenItemResponse?,
    @SerializedName("6")
    val sixth: OneTimeOfferScreenItemResponse?
)
