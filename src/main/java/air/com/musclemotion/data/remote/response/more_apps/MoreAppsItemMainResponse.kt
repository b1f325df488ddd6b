/*
 * Wraps one language's description object, used for the English entry.
 */
package air.com.musclemotion.data.remote.response.more_apps

import com.google.gson.annotations.SerializedName

data class MoreAppsItemMainResponse(
    @SerializedName("description") val description: MoreAppsDescriptionResponse
)
