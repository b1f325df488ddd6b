package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * Same element type as the subjoint list; only the wrapping key differs.
 */
data class BonesJointsPreviewResponse(
    @op9("bones")
    val bonesPreview: List<BoneJointPreviewResponse>
)
