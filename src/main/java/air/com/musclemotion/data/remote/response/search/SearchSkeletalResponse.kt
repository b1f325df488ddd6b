package air.com.musclemotion.data.remote.response.search

import com.google.gson.annotations.SerializedName as op9

/**
 * Unlike exercise results, name may be null here; only targetId and isPaid are non-null.
 */
data class SearchSkeletalResponse(
    @field:op9("target_id") val targetId: String,
    @field:op9("name") val name: String?,
    @field:op9("is_paid") val isPaid: Boolean,
    @field:op9("video_item_id") val videoItemId: String?,
    @field:op9("video_asset_id") val videoAssetId: String?,
    @field:op9("thumbnail_image_url") val thumbnailUrl: String?,
)
