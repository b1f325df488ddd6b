/*
 * Gson wrapper that reads the bone overview from the JSON "bone" key.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class BoneResponse(
		@SerializedName("bone") val bone: BoneOverviewResponse
)
