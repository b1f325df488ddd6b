package air.com.musclemotion.data.remote.response.search

import com.google.gson.annotations.SerializedName as op9

/**
 * Only thumbnailUrl, videoItemId and videoAssetId may be null; firstVideo and the other fields are
 * required.
 */
data class SearchAnatomyResponse(
    @op9("id") val id: String,
    @op9("name") val name: String,
    @op9("is_paid") val isPaid: Boolean,
    @op9("thumbnail_image_url") val thumbnailUrl: String?,
    @op9("first_video") val firstVideo: String,
    @op9("video_item_id") val videoItemId: String?,
    @op9("video_asset_id") val videoAssetId: String?
)
