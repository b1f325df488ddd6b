package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * Wraps exactly one SubJointOverviewResponse under the "subjoint" key, not a list.
 */
data class SubJointResponse(@field:op9("subjoint") val subjoint: SubJointOverviewResponse)
