/*
 * Holds one skeletal hit from a search reply, which Gson maps from JSON through the field-level
 * SerializedName keys.
 */
package air.com.musclemotion.data.remote.response.search

import com.google.gson.annotations.SerializedName

/**
 * Here targetId and isPaid are typed non-null, unlike name.
 */
data class SearchSkeletalResponse(
    @field:SerializedName("target_id") val targetId: String,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("is_paid") val isPaid: Boolean,
    @field:SerializedName("video_item_id") val videoItemId: String?,
    @field:SerializedName("video_asset_id") val videoAssetId: String?,
    @field:SerializedName("thumbnail_image_url") val thumbnailUrl: String?,
)
