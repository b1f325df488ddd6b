package air.com.musclemotion.data.remote.response.custom_exercise

import unnamed.op9

/**
 * Holds one url, which cannot be null.
 */
data class CustomExerciseVideoLinkRequest(
    @op9("url")
    val url: String,
)
