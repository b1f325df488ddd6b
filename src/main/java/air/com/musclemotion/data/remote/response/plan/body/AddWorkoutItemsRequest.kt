/*
 * Groups the workout item creation entries to add into one list.
 */
package air.com.musclemotion.data.remote.response.plan.body

data class AddWorkoutItemsRequest(
    val items: List<WorkoutItemCreationRequest>
)
