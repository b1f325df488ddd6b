/*
 * Wraps one language's description object, used for every non-English entry.
 */
package air.com.musclemotion.data.remote.response.more_apps

import com.google.gson.annotations.SerializedName

data class MoreAppsItemResponse(
    @SerializedName("description") val description: MoreAppsDescriptionResponse
)
