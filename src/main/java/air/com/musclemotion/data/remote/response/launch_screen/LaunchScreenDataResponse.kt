/*
 * Holds the launch-screen payload as Gson reads it: one LaunchScreenItemResponse per language
 * code, each bound to its JSON key through field-level SerializedName annotations.
 */
package air.com.musclemotion.data.remote.response.launch_screen

import com.google.gson.annotations.SerializedName

data class LaunchScreenDataResponse(
    @field:SerializedName("en") val en: LaunchScreenItemResponse,
    @field:SerializedName("de") val de: LaunchScreenItemResponse,
    @field:SerializedName("ru") val ru: LaunchScreenItemResponse,
    @field:SerializedName("es") val es: LaunchScreenItemResponse,
    @field:SerializedName("pt") val pt: LaunchScreenItemResponse,
    @field:SerializedName("ko") val ko: LaunchScreenItemResponse
)
