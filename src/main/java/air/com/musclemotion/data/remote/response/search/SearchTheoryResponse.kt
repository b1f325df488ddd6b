/*
 * Describes one theory search hit as Gson reads it, mapping snake_case JSON keys such as item_id
 * and is_paid onto camelCase properties through SerializedName annotations.
 */
package air.com.musclemotion.data.remote.response.search

import com.google.gson.annotations.SerializedName

/**
 * The item id, name, section, general theory id and both flags are declared non-null, while
 * thumbnails, video ids and category fields may be null.
 */
data class SearchTheoryResponse(
    @SerializedName("item_id") val itemId: String,
    @SerializedName("name") val name: String,
    @SerializedName("section") val section: String,
    @SerializedName("is_paid") val isPaid: Boolean,
    @SerializedName("comingsoon") val comingsoon: Boolean,
    @SerializedName("thumbnail_image_url") val thumbnailUrl: String?,
    @SerializedName("video_item_id") val videoItemId: String?,
    @SerializedName("video_asset_id") val videoAssetId: String?,
    @SerializedName("general_theory_id") val generalTheoryId: String,
    @SerializedName("category_name") val categoryName: String?,
    @SerializedName("subcategory_name") val subcategoryName: String?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("subcategory_id") val subcategoryId: String?,
    @SerializedName("wide_thumbnail_image_url") val wideThumbnailUrl: String?,
)
