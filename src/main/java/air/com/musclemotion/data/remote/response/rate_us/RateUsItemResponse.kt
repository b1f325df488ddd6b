/*
 * Holds the rate-us widget text plus its low-rating and high-rating sub-widgets, parsed by Gson
 * from the keys named in @SerializedName.
 */
package air.com.musclemotion.data.remote.response.rate_us

import com.google.gson.annotations.SerializedName

/**
 * Shares HighRatingResponse with RateUsItemMainResponse, but its low-rating part is
 * LowRatingResponse.
 */
data class RateUsItemResponse(
    /*info for widget*/
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("bodyText")
    val bodyText: String,
    @SerializedName("checkboxText")
    val checkboxText: String,
    /*low rating widget*/
    @SerializedName("lowRating")
    val lowRating: LowRatingResponse,
    /*high rating widget*/
    @SerializedName("highRating")
    val highRating: HighRatingResponse
)
