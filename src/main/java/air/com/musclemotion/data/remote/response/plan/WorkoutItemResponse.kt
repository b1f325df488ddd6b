/*
 * Holds one workout item parsed from JSON, where each @SerializedName annotation binds a
 * snake_case key to a camelCase property; the wrapper responses nest it singly or in lists.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

/**
 * Only id, type, displayId and duration are non-null; the other ten properties are nullable, so
 * readers must handle each one being absent.
 */
data class WorkoutItemResponse(

    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("exercise_id")
    val exerciseId: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("thumbnail_image_url")
    val thumbUrl: String?,

    @SerializedName("creator_id")
    val creatorId: String?,

    @SerializedName("display_id")
    val displayId: Int,

    @SerializedName("description")
    val description: String?,

    @SerializedName("sets")
    val sets: List<SetResponse>?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("duration")
    val duration: Int,

    @SerializedName("general_exercise_id")
    val generalExerciseId: String?,

    @SerializedName("created_by")
    val createdBy: String?,

    @SerializedName("is_paid")
    val isPaid: Boolean?
)
