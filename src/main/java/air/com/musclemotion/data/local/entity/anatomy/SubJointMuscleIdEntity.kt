/*
 * One entry per muscle id under a parent's plane and action.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class SubJointMuscleIdEntity(
    val parentId: String,
    val planeId: String,
    val actionId: String,
    val muscleId: String
)
