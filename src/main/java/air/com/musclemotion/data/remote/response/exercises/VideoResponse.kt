package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName as JsonName

data class VideoResponse(
    @field:JsonName("id") val id: String,
    @field:JsonName("index") val index: Int?,
    @field:JsonName("asset_url") val assetUrl: String,
    @field:JsonName("audio_url") val audioUrl: String?,
    @field:JsonName("subtitles_url") val subtitlesUrl: String?,
    @field:JsonName("description") val description: String,
    @field:JsonName("type") val type: String?,
    @field:JsonName("theory_id") val theoryId: String?,
    @field:JsonName("exercise_id") val exerciseId: String?,
    @field:JsonName("asset_type") val assetType: String?,
    @field:JsonName("section") val section: String?,
    @field:JsonName("is_paid") val isPaid: Boolean?,
    @field:JsonName("description_is_en") val descriptionIsEnglish: Boolean,
    @field:JsonName("general_exercise_id") val generalExerciseId: String?,
    @field:JsonName("vertical_id") val verticalId: String?,
    @field:JsonName("name") val name: String?,
    @field:JsonName("wide_thumbnail_image_url") val wideThumbnailImageUrl: String?,
    @field:JsonName("thumbnail_image_url") val thumbnailImageUrl: String?,
    @field:JsonName("subcategory_id") val subcategoryId: String?,
    @field:JsonName("category_id") val categoryId: String?,
    @field:JsonName("general_theory_id") val generalTheoryId: String?,
    @field:JsonName("category_name") val categoryName: String?,
    @field:JsonName("subcategory_name") val subcategoryName: String?,
    @field:JsonName("primary_filter_ids") val primaryFilterIds: List<String>?
)
