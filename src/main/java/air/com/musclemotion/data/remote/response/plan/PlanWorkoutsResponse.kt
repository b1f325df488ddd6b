/*
 * A plan with its workouts; the JSON key workouts fills workoutEntities, and message may be null.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

data class PlanWorkoutsResponse(
    val message: String?,
    val plan: PlanResponse,
    @SerializedName("workouts") val workoutEntities: List<WorkoutResponse>
)
