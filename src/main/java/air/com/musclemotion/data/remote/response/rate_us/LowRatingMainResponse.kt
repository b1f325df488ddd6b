/*
 * Parses the main low-rating entry, which adds an email subject and address to its text and button
 * label.
 */
package air.com.musclemotion.data.remote.response.rate_us

import com.google.gson.annotations.SerializedName

data class LowRatingMainResponse(
    @SerializedName("text") val text: String,
    @SerializedName("buttonText") val buttonText: String,
    @SerializedName("emailSubject") val emailSubject: String,
    @SerializedName("emailAdress") val emailAdress: String
)
