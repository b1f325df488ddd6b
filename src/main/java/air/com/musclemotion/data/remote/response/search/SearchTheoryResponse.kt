package air.com.musclemotion.data.remote.response.search

import com.google.gson.annotations.SerializedName as op9

/**
 * Only the thumbnails, the video ids and the category/subcategory fields are nullable. Item id,
 * name, section, both flags and the general theory id are declared non-null.
 */
data class SearchTheoryResponse(
    @op9("item_id") val itemId: String,
    @op9("name") val name: String,
    @op9("section") val section: String,
    @op9("is_paid") val isPaid: Boolean,
    @op9("comingsoon") val comingsoon: Boolean,
    @op9("thumbnail_image_url") val thumbnailUrl: String?,
    @op9("video_item_id") val videoItemId: String?,
    @op9("video_asset_id") val videoAssetId: String?,
    @op9("general_theory_id") val generalTheoryId: String,
    @op9("category_name") val categoryName: String?,
    @op9("subcategory_name") val subcategoryName: String?,
    @op9("category_id") val categoryId: String?,
    @op9("subcategory_id") val subcategoryId: String?,
    @op9("wide_thumbnail_image_url") val wideThumbnailUrl: String?,
)
