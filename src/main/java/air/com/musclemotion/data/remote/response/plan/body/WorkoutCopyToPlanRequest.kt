package air.com.musclemotion.data.remote.response.plan.body

import com.google.gson.annotations.SerializedName as op9

/**
 * The op9 names plan_id and workout_ids differ from the property names; keep both in step when
 * renaming.
 */
data class WorkoutCopyToPlanRequest(
    @field:op9("plan_id")
    val id: String,
    val day: Int,
    @field:op9("workout_ids")
    val workoutsIds: List<String>
)
