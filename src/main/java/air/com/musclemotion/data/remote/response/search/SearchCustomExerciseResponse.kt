package air.com.musclemotion.data.remote.response.search

import com.google.gson.annotations.SerializedName as op9

/**
 * filterIds is never null, though it may be empty, while primaryFilterIds may be null, so only the
 * latter needs a null check. index is kept as a nullable String, so any numeric use needs parsing.
 */
data class SearchCustomExerciseResponse(
    @op9("exercise_id")
    val exerciseId: String,
    @op9("name")
    val name: String,
    @op9("thumbnail_image_url")
    val thumbnailUrl: String?,
    @op9("wide_thumbnail_image_url")
    val wideThumbnailUrl: String?,
    @op9("is_paid")
    val isPaid: Boolean,
    @op9("comingsoon")
    val comingsoon: Boolean,
    @op9("section")
    val section: String?,
    @op9("index")
    val index: String?,
    @op9("filter_ids")
    val filterIds: List<String>,
    @op9("video_item_id")
    val videoItemId: String?,
    @op9("video_asset_id")
    val videoAssetId: String?,
    @op9("general_exercise_id")
    val generalExerciseId: String,
    @op9("category_name")
    val categoryName: String?,
    @op9("subcategory_name")
    val subcategoryName: String?,
    @op9("category_id")
    val categoryId: String?,
    @op9("created_by")
    val createdBy: String?,
    @op9("creator_id")
    val creatorId: String?,
    @op9("primary_filter_ids")
    val primaryFilterIds: List<String>?
)
