package air.com.musclemotion.data.remote.response.home

import com.google.gson.annotations.SerializedName

/**
 * Each property is read from the JSON key in its SerializedName annotation, not from its own name.
 * "recommendedCategory" is camelCase while the other keys are snake_case, so keep each key string
 * exactly as written. Only the preview URLs, category and subcategory names, section and filter
 * ids may be null.
 */
data class RecommendedItemResponse(
    @field:SerializedName("dbid") val id: String,
    @field:SerializedName("chapter") val chapter: String,
    @field:SerializedName("item_id") val itemId: String,
    @field:SerializedName("asset_id") val assetId: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("thumbnail_image_url") val thumbnailImageUrl: String,
    @field:SerializedName("wide_thumbnail_image_url") val wideThumbnailImageUrl: String,
    @field:SerializedName("asset_url") val assetUrl: String,
    @field:SerializedName("audio_url") val audioUrl: String,
    @field:SerializedName("subtitles_url") val subtitlesUrl: String,
    @field:SerializedName("preview_video_url") val previewVideoUrl: String?,
    @field:SerializedName("preview_audio_url") val previewAudioUrl: String?,
    @field:SerializedName("preview_subtitles_url") val previewSubtitlesUrl: String?,
    @field:SerializedName("is_paid") val isPaid: Boolean,
    @field:SerializedName("general_theory_id") val generalTheoryId: String,
    @field:SerializedName("general_exercise_id") val generalExerciseId: String,
    @field:SerializedName("recommendedCategory") val recommendedCategory: String,
    @field:SerializedName("category_name") val categoryName: String?,
    @field:SerializedName("subcategory_name") val subcategoryName: String?,
    @field:SerializedName("section") val section: String?,
    @field:SerializedName("primary_filter_ids") val primaryFilterIds: List<String>?
)
