/*
 * Holds one required, non-null text string with no default value.
 */
package air.com.musclemotion.data.remote.response.plan.body

data class WorkoutItemTextRequest(
    val text: String
)
