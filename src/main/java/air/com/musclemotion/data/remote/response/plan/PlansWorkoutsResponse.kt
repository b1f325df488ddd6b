/*
 * Gson fills it from JSON, mapping plans, workouts into workoutEntities, and the page and
 * last_page numbers.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

data class PlansWorkoutsResponse(

    @SerializedName("plans")
    val plans: List<PlanResponse>,

    @SerializedName("workouts")
    val workoutEntities: List<WorkoutResponse>,

    @SerializedName("page")
    val page: Int,

    @SerializedName("last_page")
    val lastPage: Int

)
