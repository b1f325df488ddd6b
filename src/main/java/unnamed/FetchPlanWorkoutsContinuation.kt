/*
 * Fetches one plan's workouts from the API by plan id and maps the response into a PlanWorkouts
 * holding the message, the plan and its workouts.
 */
package unnamed

import air.com.musclemotion.data.remote.response.plan.PlanWorkoutsResponse

class FetchPlanWorkoutsContinuation(
    private val service: PlanService,
    private val planId: String
) {
    suspend operator fun invoke(): PlanWorkouts {
        val response: PlanWorkoutsResponse = service.dataSource.api.getPlanWorkouts(planId)
        // A null message becomes an empty string, so PlanWorkouts never receives null here.
        val message = response.message ?: ""
        val plan = PlanResponseMapper.toPlan(response.plan)
        val workouts = response.workoutEntities.map { WorkoutResponseMapper.toWorkout(it) }
        return PlanWorkouts(message, plan, workouts)
    }
}
