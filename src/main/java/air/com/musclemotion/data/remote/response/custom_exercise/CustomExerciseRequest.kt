package air.com.musclemotion.data.remote.response.custom_exercise

import air.com.musclemotion.data.remote.response.exercises.DefaultWorkoutFieldsResponse
import com.google.gson.annotations.SerializedName as op9

/**
 * The text fields may be null, but all three lists are non-null, so pass an empty list rather than
 * null when there are none.
 */
data class CustomExerciseRequest(
    @op9("name")
    val name: String?,
    @op9("description")
    val description: String?,
    @op9("wide_thumbnail_image_url")
    val wideThumbnailUrl: String?,
    @op9("asset_url")
    val assetUrl: String?,
    @op9("type")
    val type: String?,
    @op9("defaultWorkoutFields")
    val defaultWorkoutFields: List<DefaultWorkoutFieldsResponse>,
    @op9("filter_ids")
    val filterIds: List<String>,
    @op9("primary_filter_ids")
    val primaryFilterIds: List<String>
)
