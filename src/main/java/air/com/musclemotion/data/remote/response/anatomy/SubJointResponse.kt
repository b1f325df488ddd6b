/*
 * Wrapper whose single subjoint key holds the overview that Gson parses.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class SubJointResponse(@field:SerializedName("subjoint") val subjoint: SubJointOverviewResponse)
