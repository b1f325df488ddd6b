package air.com.musclemotion.data.remote.response.more_apps

import com.google.gson.annotations.SerializedName as op9

/**
 * The description is non-nullable, though its fields may still be null.
 */
data class MoreAppsItemResponse(
    @op9("description") val description: MoreAppsDescriptionResponse
)
