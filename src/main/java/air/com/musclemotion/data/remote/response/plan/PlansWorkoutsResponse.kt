package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName as op9

/**
 * Both lists come in one response together with the page and lastPage numbers.
 */
data class PlansWorkoutsResponse(

    @op9("plans")
    val plans: List<PlanResponse>,

    @op9("workouts")
    val workoutEntities: List<WorkoutResponse>,

    @op9("page")
    val page: Int,

    @op9("last_page")
    val lastPage: Int

)
