/*
 * Holds one custom-exercise search hit as Gson reads it, mapping snake_case JSON keys such as
 * exercise_id onto camelCase properties, so Kotlin code uses the property names rather than the
 * keys.
 */
package air.com.musclemotion.data.remote.response.search

import com.google.gson.annotations.SerializedName

/**
 * The nullable types mark values that may be absent; filterIds is typed as a non-null list while
 * primaryFilterIds is nullable, and comingsoon keeps its JSON key unchanged as its property name.
 */
data class SearchCustomExerciseResponse(
    @SerializedName("exercise_id")
    val exerciseId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("thumbnail_image_url")
    val thumbnailUrl: String?,
    @SerializedName("wide_thumbnail_image_url")
    val wideThumbnailUrl: String?,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("comingsoon")
    val comingsoon: Boolean,
    @SerializedName("section")
    val section: String?,
    @SerializedName("index")
    val index: String?,
    @SerializedName("filter_ids")
    val filterIds: List<String>,
    @SerializedName("video_item_id")
    val videoItemId: String?,
    @SerializedName("video_asset_id")
    val videoAssetId: String?,
    @SerializedName("general_exercise_id")
    val generalExerciseId: String,
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("subcategory_name")
    val subcategoryName: String?,
    @SerializedName("category_id")
    val categoryId: String?,
    @SerializedName("created_by")
    val createdBy: String?,
    @SerializedName("creator_id")
    val creatorId: String?,
    @SerializedName("primary_filter_ids")
    val primaryFilterIds: List<String>?
)
