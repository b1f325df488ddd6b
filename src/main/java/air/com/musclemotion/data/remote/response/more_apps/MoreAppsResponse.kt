/*
 * Groups description entries by language code from the top-level JSON; English uses its own
 * wrapper type, which has the same single field as the other five.
 */
package air.com.musclemotion.data.remote.response.more_apps

import com.google.gson.annotations.SerializedName

data class MoreAppsResponse(
    @SerializedName("en") val en: MoreAppsItemMainResponse,
    @SerializedName("de") val de: MoreAppsItemResponse,
    @SerializedName("es") val es: MoreAppsItemResponse,
    @SerializedName("ru") val ru: MoreAppsItemResponse,
    @SerializedName("pt") val pt: MoreAppsItemResponse,
    @SerializedName("ko") val ko: MoreAppsItemResponse
)
