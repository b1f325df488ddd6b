package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * The planeId property is bound to the plain "id" key, not "planeId".
 */
data class SubJointPlaneResponse(
    @field:op9("id") val planeId: String,
    @field:op9("name") val name: String,
    @field:op9("actions") val actions: List<SubJointActionPlaneResponse>
)
