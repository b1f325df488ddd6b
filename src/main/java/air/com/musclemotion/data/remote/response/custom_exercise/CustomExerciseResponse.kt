package air.com.musclemotion.data.remote.response.custom_exercise

import air.com.musclemotion.data.remote.response.exercises.DefaultWorkoutFieldsResponse
import air.com.musclemotion.data.remote.response.exercises.MuscleGroupsResponse
import com.google.gson.annotations.SerializedName as op9

/**
 * Only id and exerciseId are var, so they can be reassigned after the object is built. Unlike
 * CustomExerciseRequest, defaultWorkoutFields and primaryFilterIds may be null here, so check them
 * before use.
 */
data class CustomExerciseResponse(
    @op9("id")
    var id: String?,
    @op9("exercise_id")
    var exerciseId: String?,
    @op9("general_exercise_id")
    val generalExerciseId: String?,
    @op9("name")
    val name: String,
    @op9("name_en")
    val nameEnglish: String?,
    @op9("is_paid")
    val isPaid: Boolean,
    @op9("comingsoon")
    val comingsoon: Boolean,
    @op9("index")
    val index: Int?,
    @op9("thumbnail_image_url")
    val thumbnailUrl: String,
    @op9("wide_thumbnail_image_url")
    val wideThumbnailImageUrl: String?,
    @op9("target_muscle")
    val targetMuscle: String?,
    @op9("first_video")
    val firstVideo: String?,
    @op9("filter_ids")
    val filters: List<String>,
    @op9("muscle_ids")
    val muscleGroups: MuscleGroupsResponse,
    @op9("type")
    val type: String,
    @op9("defaultWorkoutFields")
    val defaultWorkoutFields: List<DefaultWorkoutFieldsResponse>?,
    @op9("created_by")
    val createdBy: String,
    @op9("creator_id")
    val creatorId: String,
    @op9("primary_filter_ids")
    val primaryFilterIds: List<String>?
)
