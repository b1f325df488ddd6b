package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * subbone holds a nested SubBoneResponse; all three fields are required, with no defaults.
 */
data class BoneClickableResponse(
    @op9("image_url")
    val imageUrl: String,
    @op9("muscle_id")
    val muscleId: String,
    @op9("subbone")
    val subbone: SubBoneResponse,
)
