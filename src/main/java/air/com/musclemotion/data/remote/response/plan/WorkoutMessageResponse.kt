/*
 * Pairs a message string with one full workout, including its steps and items.
 */
package air.com.musclemotion.data.remote.response.plan

data class WorkoutMessageResponse(
    val message: String,
    val workout: WorkoutResponse
)
