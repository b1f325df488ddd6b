/*
 * Gson maps a JSON object with the keys "1", "2" and "3" onto three ordered bullet texts.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

data class OneTimeOfferBulletsResponse(
    @field:SerializedName("1") val first: String,
    @field:SerializedName("2") val second: String,
    @field:SerializedName("3") val third: String
)
