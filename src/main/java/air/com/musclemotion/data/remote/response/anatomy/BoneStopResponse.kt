package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * Groups clickables under one Int stop value; the ids elsewhere are strings.
 */
data class BoneStopResponse(
		@op9("stop") val stop: Int,
		@op9("clickables") val clickables: List<BoneClickableResponse>
)
