/*
 * Holds one exercise decoded from JSON by Gson. Each property is bound to the key named in its
 * SerializedName annotation, not to the Kotlin name, so a property can be renamed without changing
 * the JSON format. Videos, muscle groups and workout defaults use further nested response types.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

/**
 * Nullable properties such as preparatoryExercises or section can be null when the payload lacks
 * them. The defaultWorkoutFields key is camelCase, unlike the snake_case keys around it, and must
 * match the payload exactly.
 */
data class ExerciseFullResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("thumbnail_image_url")
    val thumbUrl: String,
    @SerializedName("filter_ids")
    val filters: List<String>,
    @SerializedName("analyse_table_image_url")
    val analyseImageUrl: String,
    @SerializedName("correct_videos")
    val correctVideos: List<VideoResponse>,
    @SerializedName("mistake_videos")
    val mistakeVideos: List<VideoResponse>,
    @SerializedName("preparatory_exercises")
    val preparatoryExercises: List<VideoResponse>?,
    @SerializedName("muscle_ids")
    val muscleGroups: MuscleGroupsResponse,
    @SerializedName("general_exercise_id")
    val generalExerciseId: String,
    @SerializedName("enrichment_videos")
    val enrichmentVideos: List<EnrichmentVideoResponse>?,
    @SerializedName("is_asana")
    val isAsana: Boolean?,
    @SerializedName("section")
    val section: String?,
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("subcategory_name")
    val subcategoryName: String?,
    @SerializedName("category_id")
    val categoryId: String?,
    @SerializedName("wide_thumbnail_image_url")
    val wideThumbUrl: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("defaultWorkoutFields")
    val defaultWorkoutFields: List<DefaultWorkoutFieldsResponse>?,
    @SerializedName("primary_filter_ids")
    val primaryFilterIds: List<String>?
)
