package air.com.musclemotion.data.remote.response.anatomy

import unnamed.JsonField

/**
 * The preview list arrives nested under "submuscles"; each entry maps to SubMusclePreviewResponse.
 */
data class SumMusclesPreviewResponse(
    @field:JsonField("submuscles")
    val subMusclesPreview: List<SubMusclePreviewResponse>
)
