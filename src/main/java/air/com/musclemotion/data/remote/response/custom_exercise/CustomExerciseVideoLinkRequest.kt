/*
 * Wraps one video URL for Gson under the JSON key url.
 */
package air.com.musclemotion.data.remote.response.custom_exercise

import com.google.gson.annotations.SerializedName

data class CustomExerciseVideoLinkRequest(
    @SerializedName("url")
    val url: String,
)
