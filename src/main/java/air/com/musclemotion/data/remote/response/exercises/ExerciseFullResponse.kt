package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName as op9

/**
 * Only the fields declared with ? can hold null; the others, including every list except
 * preparatoryExercises, enrichmentVideos, defaultWorkoutFields and primaryFilterIds, are non-null,
 * though they may still be empty. muscleGroups holds one MuscleGroupsResponse, not a list.
 */
data class ExerciseFullResponse(
    @op9("id")
    val id: String,
    @op9("name")
    val name: String,
    @op9("is_paid")
    val isPaid: Boolean,
    @op9("thumbnail_image_url")
    val thumbUrl: String,
    @op9("filter_ids")
    val filters: List<String>,
    @op9("analyse_table_image_url")
    val analyseImageUrl: String,
    @op9("correct_videos")
    val correctVideos: List<VideoResponse>,
    @op9("mistake_videos")
    val mistakeVideos: List<VideoResponse>,
    @op9("preparatory_exercises")
    val preparatoryExercises: List<VideoResponse>?,
    @op9("muscle_ids")
    val muscleGroups: MuscleGroupsResponse,
    @op9("general_exercise_id")
    val generalExerciseId: String,
    @op9("enrichment_videos")
    val enrichmentVideos: List<EnrichmentVideoResponse>?,
    @op9("is_asana")
    val isAsana: Boolean?,
    @op9("section")
    val section: String?,
    @op9("category_name")
    val categoryName: String?,
    @op9("subcategory_name")
    val subcategoryName: String?,
    @op9("category_id")
    val categoryId: String?,
    @op9("wide_thumbnail_image_url")
    val wideThumbUrl: String?,
    @op9("type")
    val type: String?,
    @op9("defaultWorkoutFields")
    val defaultWorkoutFields: List<DefaultWorkoutFieldsResponse>?,
    @op9("primary_filter_ids")
    val primaryFilterIds: List<String>?
)
