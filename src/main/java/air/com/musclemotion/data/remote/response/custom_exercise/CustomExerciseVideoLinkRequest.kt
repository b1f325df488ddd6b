package air.com.musclemotion.data.remote.response.custom_exercise

import com.google.gson.annotations.SerializedName as op9

/**
 * Holds one url, which cannot be null.
 */
data class CustomExerciseVideoLinkRequest(
    @op9("url")
    val url: String,
)
