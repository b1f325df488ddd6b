package air.com.musclemotion.data.remote.response.more_apps

import com.google.gson.annotations.SerializedName as op9

/**
 * Every field is nullable, so any description text may be absent.
 */
data class MoreAppsDescriptionResponse(
    @op9("strength") val strength: String?,
    @op9("anatomy") val anatomy: String?,
    @op9("posture") val posture: String?,
    @op9("yoga") val yoga: String?,
)
