/*
 * Holds one set with parentId, workoutItemId and index; rest, reps, load, time, distance and text
 * may each be null.
 */
package air.com.musclemotion.data.local.entity.plan

data class SetEntity(
    val parentId: String,
    val workoutItemId: String,
    val index: Int,
    val rest: Int?,
    val reps: Int?,
    val load: Float?,
    val time: Int?,
    val distance: Int?,
    val text: String?
)
