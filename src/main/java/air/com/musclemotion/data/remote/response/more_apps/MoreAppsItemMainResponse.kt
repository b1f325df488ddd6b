package air.com.musclemotion.data.remote.response.more_apps

import com.google.gson.annotations.SerializedName as op9

/**
 * Same shape as MoreAppsItemResponse; MoreAppsResponse uses this type for en.
 */
data class MoreAppsItemMainResponse(
    @op9("description") val description: MoreAppsDescriptionResponse
)
