package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName as op9

/**
 * Only id is var, so it alone can be reassigned after construction. The six nullable properties
 * may be null, and every other property is non-null. As a data class, equality compares all of
 * these properties.
 */
data class ExerciseResponse(
    @op9("id")
    var id: String,
    @op9("name")
    val name: String,
    @op9("name_en")
    val nameEnglish: String,
    @op9("is_paid")
    val isPaid: Boolean,
    @op9("comingsoon")
    val comingsoon: Boolean,
    @op9("thumbnail_image_url")
    val thumbnailUrl: String,
    @op9("wide_thumbnail_image_url")
    val wideThumbnailImageUrl: String?,
    @op9("target_muscle")
    val targetMuscle: String,
    @op9("first_video")
    val firstVideo: String,
    @op9("filter_ids")
    val filters: List<String>,
    @op9("index")
    val index: Int,
    @op9("muscle_ids")
    val muscleGroups: MuscleGroupsResponse,
    @op9("general_exercise_id")
    val generalExerciseId: String,
    @op9("type")
    val type: String?,
    @op9("defaultWorkoutFields")
    val defaultWorkoutFields: List<DefaultWorkoutFieldsResponse>?,
    @op9("created_by")
    val createdBy: String?,
    @op9("creator_id")
    val creatorId: String?,
    @op9("primary_filter_ids")
    val primaryFilterIds: List<String>?,
)
