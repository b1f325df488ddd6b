/*
 * Reads the "submuscles" JSON array into a list of SubMusclePreviewResponse items.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class SumMusclesPreviewResponse(
    @field:SerializedName("submuscles")
    val subMusclesPreview: List<SubMusclePreviewResponse>
)
