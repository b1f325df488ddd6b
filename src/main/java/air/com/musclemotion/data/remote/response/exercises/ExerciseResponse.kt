/*
 * Holds one exercise record that Gson parses from a remote JSON response, with each property bound
 * to its JSON key through SerializedName rather than by property name.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

/**
 * Nullable properties cover keys that may be absent or null in the payload. Gson fills fields by
 * reflection, so a missing key for a non-null type can still arrive as null at runtime. Only id is
 * mutable.
 */
data class ExerciseResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_en")
    val nameEnglish: String,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("comingsoon")
    val comingsoon: Boolean,
    @SerializedName("thumbnail_image_url")
    val thumbnailUrl: String,
    @SerializedName("wide_thumbnail_image_url")
    val wideThumbnailImageUrl: String?,
    @SerializedName("target_muscle")
    val targetMuscle: String,
    @SerializedName("first_video")
    val firstVideo: String,
    @SerializedName("filter_ids")
    val filters: List<String>,
    @SerializedName("index")
    val index: Int,
    @SerializedName("muscle_ids")
    val muscleGroups: MuscleGroupsResponse,
    @SerializedName("general_exercise_id")
    val generalExerciseId: String,
    @SerializedName("type")
    val type: String?,
    @SerializedName("defaultWorkoutFields")
    val defaultWorkoutFields: List<DefaultWorkoutFieldsResponse>?,
    @SerializedName("created_by")
    val createdBy: String?,
    @SerializedName("creator_id")
    val creatorId: String?,
    @SerializedName("primary_filter_ids")
    val primaryFilterIds: List<String>?,
)
