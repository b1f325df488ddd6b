package air.com.musclemotion.data.remote.response.launch_screen

import com.google.gson.annotations.SerializedName as op9

/**
 * Holds one language's text; title, subtitle and button text are all declared non-null.
 */
data class LaunchScreenItemResponse(
    @field:op9("title")
    val title: String,
    @field:op9("subtitle")
    val subtitle: String,
    @field:op9("buttonText")
    val buttonText: String
)
