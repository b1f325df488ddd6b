/*
 * Parses the text and button label of the high-rating entry.
 */
package air.com.musclemotion.data.remote.response.rate_us

import com.google.gson.annotations.SerializedName

data class HighRatingResponse (
    @SerializedName("text") val text: String,
    @SerializedName("buttonText") val buttonText: String
)
