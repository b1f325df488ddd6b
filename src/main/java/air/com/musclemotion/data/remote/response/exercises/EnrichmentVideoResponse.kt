package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName as JsonKey

data class EnrichmentVideoResponse(
    @field:JsonKey("id") val id: String,
    @field:JsonKey("index") val index: Int,
    @field:JsonKey("general_theory_id") val generalTheoryId: String,
    @field:JsonKey("name") val name: String,
    @field:JsonKey("thumbnail_image_url") val thumbnailImageUrl: String,
    @field:JsonKey("wide_thumbnail_image_url") val wideThumbnailImageUrl: String,
    @field:JsonKey("subcategory_id") val subcategoryId: String,
    @field:JsonKey("theory_id") val theoryId: String,
    @field:JsonKey("is_paid") val isPaid: Boolean,
    @field:JsonKey("exercise_id") val exerciseId: String,
    @field:JsonKey("asset_url") val assetUrl: String,
    @field:JsonKey("audio_url") val audioUrl: String,
    @field:JsonKey("subtitles_url") val subtitlesUrl: String,
    @field:JsonKey("description") val description: String,
    @field:JsonKey("section") val section: String,
    @field:JsonKey("category_name") val categoryName: String?,
    @field:JsonKey("subcategory_name") val subcategoryName: String?
)
