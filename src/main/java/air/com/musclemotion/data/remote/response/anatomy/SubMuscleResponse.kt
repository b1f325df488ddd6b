/*
 * Wraps the single object found under the "submuscle" key.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class SubMuscleResponse(
    @field:SerializedName("submuscle")
    val subMuscle: SubMuscleOverviewResponse
)
