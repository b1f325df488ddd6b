package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * Wrapper only: the bone details arrive nested under the single "bone" key.
 */
data class BoneResponse(
		@op9("bone") val bone: BoneOverviewResponse
)
