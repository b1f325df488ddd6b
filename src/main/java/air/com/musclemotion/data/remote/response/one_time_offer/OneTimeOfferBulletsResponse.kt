package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The JSON keys are the digits "1" to "3", mapped here to named properties.
 */
data class OneTimeOfferBulletsResponse(
    @field:JsonKey("1") val first: String,
    @field:JsonKey("2") val second: String,
    @field:JsonKey("3") val third: String
)
