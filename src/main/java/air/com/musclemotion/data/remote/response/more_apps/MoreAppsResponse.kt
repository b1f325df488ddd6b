package air.com.musclemotion.data.remote.response.more_apps

import com.google.gson.annotations.SerializedName as op9

/**
 * All six language entries are non-nullable; only en uses MoreAppsItemMainResponse.
 */
data class MoreAppsResponse(
    @op9("en") val en: MoreAppsItemMainResponse,
    @op9("de") val de: MoreAppsItemResponse,
    @op9("es") val es: MoreAppsItemResponse,
    @op9("ru") val ru: MoreAppsItemResponse,
    @op9("pt") val pt: MoreAppsItemResponse,
    @op9("ko") val ko: MoreAppsItemResponse
)
