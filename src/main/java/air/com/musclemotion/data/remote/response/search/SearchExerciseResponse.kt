/*
 * Holds one exercise hit from a search reply, which Gson fills by matching each JSON key named in
 * @SerializedName to its backing field. The annotation is placed on the field rather than the
 * constructor parameter because Gson reads and writes fields by reflection.
 */
package air.com.musclemotion.data.remote.response.search

import com.google.gson.annotations.SerializedName

/**
 * Only exerciseId, name, isPaid, comingsoon and filterIds are typed non-null; every other key,
 * including the second id list primaryFilterIds, is declared nullable.
 */
data class SearchExerciseResponse(
    @field:SerializedName("exercise_id") val exerciseId: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("thumbnail_image_url") val thumbnailUrl: String?,
    @field:SerializedName("wide_thumbnail_image_url") val wideThumbnailUrl: String?,
    @field:SerializedName("is_paid") val isPaid: Boolean,
    @field:SerializedName("comingsoon") val comingsoon: Boolean,
    @field:SerializedName("section") val section: String?,
    @field:SerializedName("index") val index: String?,
    @field:SerializedName("filter_ids") val filterIds: List<String>,
    @field:SerializedName("video_item_id") val videoItemId: String?,
    @field:SerializedName("video_asset_id") val videoAssetId: String?,
    @field:SerializedName("general_exercise_id") val generalExerciseId: String?,
    @field:SerializedName("category_name") val categoryName: String?,
    @field:SerializedName("subcategory_name") val subcategoryName: String?,
    @field:SerializedName("category_id") val categoryId: String?,
    @field:SerializedName("created_by") val createdBy: String?,
    @field:SerializedName("creator_id") val creatorId: String?,
    @field:SerializedName("primary_filter_ids") val primaryFilterIds: List<String>?,
)
