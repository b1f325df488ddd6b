/*
 * Gson-mapped data class for a custom exercise, where each @SerializedName fixes the JSON key its
 * property is written to or read from.
 */
package air.com.musclemotion.data.remote.response.custom_exercise

import air.com.musclemotion.data.remote.response.exercises.DefaultWorkoutFieldsResponse
import com.google.gson.annotations.SerializedName

/**
 * The text fields may be null, but the three lists must always be passed, even if empty; only
 * defaultWorkoutFields uses a camelCase key.
 */
data class CustomExerciseRequest(
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("wide_thumbnail_image_url")
    val wideThumbnailUrl: String?,
    @SerializedName("asset_url")
    val assetUrl: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("defaultWorkoutFields")
    val defaultWorkoutFields: List<DefaultWorkoutFieldsResponse>,
    @SerializedName("filter_ids")
    val filterIds: List<String>,
    @SerializedName("primary_filter_ids")
    val primaryFilterIds: List<String>
)
