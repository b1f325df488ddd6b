/*
 * Wraps the JSON "bones" array as a list of bone and joint preview entries.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class BonesJointsPreviewResponse(
    @SerializedName("bones")
    val bonesPreview: List<BoneJointPreviewResponse>
)
