/*
 * Gson binds one plane of a joint: its id key lands in planeId, and actions holds a nested list.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class SubJointPlaneResponse(
    @field:SerializedName("id") val planeId: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("actions") val actions: List<SubJointActionPlaneResponse>
)
