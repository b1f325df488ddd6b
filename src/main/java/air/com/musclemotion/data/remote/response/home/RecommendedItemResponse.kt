package air.com.musclemotion.data.remote.response.home

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each property is read from the JSON key in its JsonKey annotation, not from its own name.
 * "recommendedCategory" is camelCase while the other keys are snake_case, so keep each key string
 * exactly as written. Only the preview URLs, category and subcategory names, section and filter
 * ids may be null.
 */
data class RecommendedItemResponse(
    @field:JsonKey("dbid") val id: String,
    @field:JsonKey("chapter") val chapter: String,
    @field:JsonKey("item_id") val itemId: String,
    @field:JsonKey("asset_id") val assetId: String,
    @field:JsonKey("name") val name: String,
    @field:JsonKey("thumbnail_image_url") val thumbnailImageUrl: String,
    @field:JsonKey("wide_thumbnail_image_url") val wideThumbnailImageUrl: String,
    @field:JsonKey("asset_url") val assetUrl: String,
    @field:JsonKey("audio_url") val audioUrl: String,
    @field:JsonKey("subtitles_url") val subtitlesUrl: String,
    @field:JsonKey("preview_video_url") val previewVideoUrl: String?,
    @field:JsonKey("preview_audio_url") val previewAudioUrl: String?,
    @field:JsonKey("preview_subtitles_url") val previewSubtitlesUrl: String?,
    @field:JsonKey("is_paid") val isPaid: Boolean,
    @field:JsonKey("general_theory_id") val generalTheoryId: String,
    @field:JsonKey("general_exercise_id") val generalExerciseId: String,
    @field:JsonKey("recommendedCategory") val recommendedCategory: String,
    @field:JsonKey("category_name") val categoryName: String?,
    @field:JsonKey("subcategory_name") val subcategoryName: String?,
    @field:JsonKey("section") val section: String?,
    @field:JsonKey("primary_filter_ids") val primaryFilterIds: List<String>?
)
