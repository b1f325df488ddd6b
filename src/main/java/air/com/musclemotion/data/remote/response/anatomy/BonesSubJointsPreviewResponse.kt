/*
 * Wraps the JSON "subjoints" array, using the same preview entry type as the bones list.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class BonesSubJointsPreviewResponse(
        @SerializedName("subjoints")
        val subJointsPreview: List<BoneJointPreviewResponse>
)
