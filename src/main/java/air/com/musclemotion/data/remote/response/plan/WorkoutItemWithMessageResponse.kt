package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Pairs a message with exactly one workout item. Neither field is nullable.
 */
data class WorkoutItemWithMessageResponse(
    val message: String,

    @JsonKey("workout_item")
    val item: WorkoutItemResponse
)
