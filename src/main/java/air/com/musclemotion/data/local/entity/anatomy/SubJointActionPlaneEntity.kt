/*
 * Ties an action within a plane to its parent, listing its muscle ids and an order value.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class SubJointActionPlaneEntity(
    val parentId: String,
    val planeId: String,
    val actionId: String,
    val name: String,
    val thumbnailImageUrl: String?,
    val comingsoon: Boolean,
    val muscleIds: List<String>,
    val order: Int
)
