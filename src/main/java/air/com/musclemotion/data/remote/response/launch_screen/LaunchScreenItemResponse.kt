/*
 * Carries the three launch-screen texts for one language, each filled by Gson from the JSON key of
 * the same name.
 */
package air.com.musclemotion.data.remote.response.launch_screen

import com.google.gson.annotations.SerializedName

data class LaunchScreenItemResponse(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("subtitle")
    val subtitle: String,
    @field:SerializedName("buttonText")
    val buttonText: String
)
