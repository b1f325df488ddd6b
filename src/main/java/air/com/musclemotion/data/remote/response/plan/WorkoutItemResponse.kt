package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only id, type, displayId and duration are non-null. Every other field, including sets and
 * isPaid, may be null and needs a check before use.
 */
data class WorkoutItemResponse(

    @JsonKey("id")
    val id: String,

    @JsonKey("type")
    val type: String,

    @JsonKey("exercise_id")
    val exerciseId: String?,

    @JsonKey("name")
    val name: String?,

    @JsonKey("thumbnail_image_url")
    val thumbUrl: String?,

    @JsonKey("creator_id")
    val creatorId: String?,

    @JsonKey("display_id")
    val displayId: Int,

    @JsonKey("description")
    val description: String?,

    @JsonKey("sets")
    val sets: List<SetResponse>?,

    @JsonKey("text")
    val text: String?,

    @JsonKey("duration")
    val duration: Int,

    @JsonKey("general_exercise_id")
    val generalExerciseId: String?,

    @JsonKey("created_by")
    val createdBy: String?,

    @JsonKey("is_paid")
    val isPaid: Boolean?
)
