/*
 * Links a plane to its parent through parentId, with an explicit order value.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class SubJointPlaneEntity(
    val parentId: String,
    val planeId: String,
    val name: String,
    val order: Int,
)
