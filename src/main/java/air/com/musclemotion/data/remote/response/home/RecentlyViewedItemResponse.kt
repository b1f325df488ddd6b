package air.com.musclemotion.data.remote.response.home

import com.google.gson.annotations.SerializedName as op9

/**
 * One recently viewed entry; each property is keyed by the string in its annotation. Only chapter,
 * assetId and wideThumbnailImageUrl are declared non-null. Every other field, including id and
 * isPaid, may be null and needs a check.
 */
data class RecentlyViewedItemResponse(
    @op9("dbid") val id: String?,
    @op9("chapter") val chapter: String,
    @op9("asset_id") val assetId: String,
    @op9("item_id") val itemId: String?,
    @op9("name") val name: String?,
    @op9("thumbnail_image_url") val thumbnailImageUrl: String?,
    @op9("wide_thumbnail_image_url") val wideThumbnailImageUrl: String,
    @op9("asset_url") val assetUrl: String?,
    @op9("audio_url") val audioUrl: String?,
    @op9("subtitles_url") val subtitlesUrl: String?,
    @op9("preview_video_url") val previewVideoUrl: String?,
    @op9("preview_audio_url") val previewAudioUrl: String?,
    @op9("preview_subtitles_url") val previewSubtitlesUrl: String?,
    @op9("is_paid") val isPaid: Boolean?,
    @op9("general_theory_id") val generalTheoryId: String?,
    @op9("general_exercise_id") val generalExerciseId: String?,
    @op9("category_id") val categoryId: String?,
    @op9("subcategory_id") val subcategoryId: String?,
    @op9("category_name") val categoryName: String?,
    @op9("subcategory_name") val subcategoryName: String?,
    @op9("section") val section: String?,
    @op9("primary_filter_ids") val primaryFilterIds: List<String>?,
)
