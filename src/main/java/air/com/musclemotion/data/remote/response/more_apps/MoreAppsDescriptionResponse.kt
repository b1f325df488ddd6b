/*
 * Holds per-app description texts under the JSON keys strength, anatomy, posture and yoga, each
 * possibly null.
 */
package air.com.musclemotion.data.remote.response.more_apps

import com.google.gson.annotations.SerializedName

data class MoreAppsDescriptionResponse(
    @SerializedName("strength") val strength: String?,
    @SerializedName("anatomy") val anatomy: String?,
    @SerializedName("posture") val posture: String?,
    @SerializedName("yoga") val yoga: String?,
)
