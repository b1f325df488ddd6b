/*
 * Holds one rate-us widget configuration that Gson fills from the JSON keys named in
 * @SerializedName. Unlike RateUsItemResponse, it also carries an active flag and an hours
 * interval, and it uses LowRatingMainResponse for the low-rating part.
 */
package air.com.musclemotion.data.remote.response.rate_us

import com.google.gson.annotations.SerializedName

/**
 * active and hoursInterval arrive as strings, so any boolean or numeric reading of them is left to
 * the code that consumes this object.
 */
data class RateUsItemMainResponse(
    @SerializedName("active")
    val active: String,
    /*info for widget*/
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("bodyText")
    val bodyText: String,
    @SerializedName("checkboxText")
    val checkboxText: String,
    @SerializedName("hoursInterval")
    val hoursInterval: String,
    /*low rating widget*/
    @SerializedName("lowRating")
    val lowRating: LowRatingMainResponse,
    /*high rating widget*/
    @SerializedName("highRating")
    val highRating: HighRatingResponse
)
