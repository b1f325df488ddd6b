package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * Reuses BoneJointPreviewResponse, so subjoints carry exactly the same fields as bones.
 */
data class BonesSubJointsPreviewResponse(
        @op9("subjoints")
        val subJointsPreview: List<BoneJointPreviewResponse>
)
