package air.com.musclemotion.data.remote.response.plan.body

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName names plan_id and workout_ids differ from the property names; keep both in step when
 * renaming.
 */
data class WorkoutCopyToPlanRequest(
    @field:SerializedName("plan_id")
    val id: String,
    val day: Int,
    @field:SerializedName("workout_ids")
    val workoutsIds: List<String>
)
