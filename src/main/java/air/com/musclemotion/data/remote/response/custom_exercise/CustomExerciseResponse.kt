/*
 * Mirrors a custom exercise as it arrives in JSON, with Gson filling each property from the key
 * named in its @SerializedName.
 */
package air.com.musclemotion.data.remote.response.custom_exercise

import air.com.musclemotion.data.remote.response.exercises.DefaultWorkoutFieldsResponse
import air.com.musclemotion.data.remote.response.exercises.MuscleGroupsResponse
import com.google.gson.annotations.SerializedName

/**
 * Only id and exerciseId are var, so they alone can be reassigned after parsing; the JSON key
 * filter_ids lands in filters and muscle_ids in a MuscleGroupsResponse object, and
 * defaultWorkoutFields and primaryFilterIds are nullable here although CustomExerciseRequest
 * requires them.
 */
data class CustomExerciseResponse(
    @SerializedName("id")
    var id: String?,
    @SerializedName("exercise_id")
    var exerciseId: String?,
    @SerializedName("general_exercise_id")
    val generalExerciseId: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_en")
    val nameEnglish: String?,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("comingsoon")
    val comingsoon: Boolean,
    @SerializedName("index")
    val index: Int?,
    @SerializedName("thumbnail_image_url")
    val thumbnailUrl: String,
    @SerializedName("wide_thumbnail_image_url")
    val wideThumbnailImageUrl: String?,
    @SerializedName("target_muscle")
    val targetMuscle: String?,
    @SerializedName("first_video")
    val firstVideo: String?,
    @SerializedName("filter_ids")
    val filters: List<String>,
    @SerializedName("muscle_ids")
    val muscleGroups: MuscleGroupsResponse,
    @SerializedName("type")
    val type: String,
    @SerializedName("defaultWorkoutFields")
    val defaultWorkoutFields: List<DefaultWorkoutFieldsResponse>?,
    @SerializedName("created_by")
    val createdBy: String,
    @SerializedName("creator_id")
    val creatorId: String,
    @SerializedName("primary_filter_ids")
    val primaryFilterIds: List<String>?
)
