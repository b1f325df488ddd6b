/*
 * Pairs an integer stop number with the clickable entries listed for that stop.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class BoneStopResponse(
		@SerializedName("stop") val stop: Int,
		@SerializedName("clickables") val clickables: List<BoneClickableResponse>
)
