/*
 * Holds a single required duration, an Int with no default value.
 */
package air.com.musclemotion.data.remote.response.plan.body

data class WorkoutItemRestRequest(
    val duration: Int
)
