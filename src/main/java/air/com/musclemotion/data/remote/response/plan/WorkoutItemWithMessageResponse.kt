/*
 * Carries a message string plus one workout item read from the workout_item key.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

data class WorkoutItemWithMessageResponse(
    val message: String,

    @SerializedName("workout_item")
    val item: WorkoutItemResponse
)
