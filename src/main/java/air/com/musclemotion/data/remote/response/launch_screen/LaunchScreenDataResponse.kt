package air.com.musclemotion.data.remote.response.launch_screen

import com.google.gson.annotations.SerializedName as op9

/**
 * Holds one entry per language code, and all six are declared non-null, so no language is
 * optional.
 */
data class LaunchScreenDataResponse(
    @field:op9("en") val en: LaunchScreenItemResponse,
    @field:op9("de") val de: LaunchScreenItemResponse,
    @field:op9("ru") val ru: LaunchScreenItemResponse,
    @field:op9("es") val es: LaunchScreenItemResponse,
    @field:op9("pt") val pt: LaunchScreenItemResponse,
    @field:op9("ko") val ko: LaunchScreenItemResponse
)
