/*
 * Immutable record tying a parentId and day number to a list of workoutIds.
 */
package air.com.musclemotion.data.local.entity.plan

data class CalendarItemEntity(
    val parentId: String,
    val day: Int,
    val workoutIds: List<String>
)
