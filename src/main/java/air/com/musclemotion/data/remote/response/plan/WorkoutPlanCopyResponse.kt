/*
 * Bundles a message with one plan and a list of workouts in a single reply.
 */
package air.com.musclemotion.data.remote.response.plan

class WorkoutPlanCopyResponse(
    val message: String,
    val plan: PlanResponse,
    val workouts: List<WorkoutResponse>
)
