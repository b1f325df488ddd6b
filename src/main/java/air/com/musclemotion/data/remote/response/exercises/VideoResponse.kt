/*
 * Holds one video or media asset record as Gson decodes it from a server JSON response, mapping
 * each snake_case key onto a Kotlin property by the name in its annotation.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class VideoResponse(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("index") val index: Int?,
    @field:SerializedName("asset_url") val assetUrl: String,
    @field:SerializedName("audio_url") val audioUrl: String?,
    @field:SerializedName("subtitles_url") val subtitlesUrl: String?,
    @field:SerializedName("description") val description: String,
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("theory_id") val theoryId: String?,
    @field:SerializedName("exercise_id") val exerciseId: String?,
    @field:SerializedName("asset_type") val assetType: String?,
    @field:SerializedName("section") val section: String?,
    @field:SerializedName("is_paid") val isPaid: Boolean?,
    @field:SerializedName("description_is_en") val descriptionIsEnglish: Boolean,
    @field:SerializedName("general_exercise_id") val generalExerciseId: String?,
    @field:SerializedName("vertical_id") val verticalId: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("wide_thumbnail_image_url") val wideThumbnailImageUrl: String?,
    @field:SerializedName("thumbnail_image_url") val thumbnailImageUrl: String?,
    @field:SerializedName("subcategory_id") val subcategoryId: String?,
    @field:SerializedName("category_id") val categoryId: String?,
    @field:SerializedName("general_theory_id") val generalTheoryId: String?,
    @field:SerializedName("category_name") val categoryName: String?,
    @field:SerializedName("subcategory_name") val subcategoryName: String?,
    @field:SerializedName("primary_filter_ids") val primaryFilterIds: List<String>?
)
