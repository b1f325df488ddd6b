/*
 * Immutable record of one workout item: id, parentId, type, displayId, duration and isPaid are
 * required, and every other field may be null.
 */
package air.com.musclemotion.data.local.entity.plan

data class WorkoutItemEntity(
    val id: String,
    val parentId: String,
    val type: String,
    val exerciseId: String?,
    val name: String?,
    val thumbUrl: String?,
    val creatorId: String?,
    val createdBy: String?,
    val displayId: Int,
    val description: String?,
    val text: String?,
    val duration: Int,
    val generalExerciseId: String?,
    val isPaid: Boolean
)
