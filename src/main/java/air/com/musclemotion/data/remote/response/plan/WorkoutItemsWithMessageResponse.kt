/*
 * Carries a message string plus the list of workout items read from the workout_items key.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

data class WorkoutItemsWithMessageResponse(
    val message: String,

    @SerializedName("workout_items")
    val items: List<WorkoutItemResponse>
)
