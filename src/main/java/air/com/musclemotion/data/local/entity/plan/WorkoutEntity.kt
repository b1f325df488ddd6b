/*
 * Immutable record of one workout, with every field, including date and duration, held as a
 * string.
 */
package air.com.musclemotion.data.local.entity.plan

data class WorkoutEntity(
    val id: String,
    val name: String,
    val description: String,
    val comment: String,
    val creatorId: String,
    val displayId: String,
    val date: String,
    val duration: String
)
