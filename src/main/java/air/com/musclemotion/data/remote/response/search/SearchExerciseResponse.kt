package air.com.musclemotion.data.remote.response.search

import com.google.gson.annotations.SerializedName as op9

/**
 * Only exerciseId, name, isPaid, comingsoon and filterIds are non-null. Every other field may be
 * null, including primaryFilterIds, so callers must null-check that list but never filterIds.
 * index is a String, not a number.
 */
data class SearchExerciseResponse(
    @field:op9("exercise_id") val exerciseId: String,
    @field:op9("name") val name: String,
    @field:op9("thumbnail_image_url") val thumbnailUrl: String?,
    @field:op9("wide_thumbnail_image_url") val wideThumbnailUrl: String?,
    @field:op9("is_paid") val isPaid: Boolean,
    @field:op9("comingsoon") val comingsoon: Boolean,
    @field:op9("section") val section: String?,
    @field:op9("index") val index: String?,
    @field:op9("filter_ids") val filterIds: List<String>,
    @field:op9("video_item_id") val videoItemId: String?,
    @field:op9("video_asset_id") val videoAssetId: String?,
    @field:op9("general_exercise_id") val generalExerciseId: String?,
    @field:op9("category_name") val categoryName: String?,
    @field:op9("subcategory_name") val subcategoryName: String?,
    @field:op9("category_id") val categoryId: String?,
    @field:op9("created_by") val createdBy: String?,
    @field:op9("creator_id") val creatorId: String?,
    @field:op9("primary_filter_ids") val primaryFilterIds: List<String>?,
)
