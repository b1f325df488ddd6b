package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Unlike in WorkoutItemResponse, displayId and duration are Strings here, not Ints. Every field is
 * non-null, including the date.
 */
data class WorkoutResponse(

    @JsonKey("id")
    val id: String,

    @JsonKey("name")
    val name: String,

    @JsonKey("description")
    val description: String,

    @JsonKey("comment")
    val comment: String,

    @JsonKey("creator_id")
    val creatorId: String,

    @JsonKey("display_id")
    val displayId: String,

    val date: String,

    val duration: String,

    val steps: List<StepResponse>,

    val items: List<WorkoutItemResponse>
)
