package air.com.musclemotion.data.remote.response.custom_exercise

import air.com.musclemotion.data.remote.response.exercises.DefaultWorkoutFieldsResponse
import air.com.musclemotion.data.remote.response.exercises.EnrichmentVideoResponse
import air.com.musclemotion.data.remote.response.exercises.MuscleGroupsResponse
import air.com.musclemotion.data.remote.response.exercises.VideoResponse
import com.google.gson.annotations.SerializedName as Json

data class CustomExerciseFullResponse(
  @Json("id")
  val id: String?,
  @Json("exercise_id")
  val exerciseId: String?,
  @Json("name")
  val name: String,
  @Json("is_paid")
  val isPaid: Boolean,
  @Json("thumbnail_image_url")
  val thumbUrl: String,
  @Json("filter_ids")
  val filters: List<String>,
  @Json("primary_filter_ids")
  val primaryFilterIds: List<String>?,
  @Json("analyse_table_image_url")
  val analyseImageUrl: String,
  @Json("correct_videos")
  val correctVideos: List<VideoResponse>,
  @Json("mistake_videos")
  val mistakeVideos: List<VideoResponse>,
  @Json("preparatory_exercises")
  val preparatoryExercises: List<VideoResponse>?,
  @Json("muscle_ids")
  val muscleGroups: MuscleGroupsResponse,
  @Json("general_exercise_id")
  val generalExerciseId: String,
  @Json("enrichment_videos")
  val enrichmentVideos: List<EnrichmentVideoResponse>?,
  @Json("is_asana")
  val isAsana: Boolean?,
  @Json("section")
  val section: String?,
  @Json("category_name")
  val categoryName: String?,
  @Json("subcategory_name")
  val subcategoryName: String?,
  @Json("category_id")
  val categoryId: String?,
  @Json("wide_thumbnail_image_url")
  val wideThumbUrl: String?,
  @Json("type")
  val type: String?,
  @Json("defaultWorkoutFields")
  val defaultWorkoutFields: List<DefaultWorkoutFieldsResponse>?,
)
