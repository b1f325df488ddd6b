/*
 * Holds one anatomy search hit as Gson reads it, filling each property from the JSON key named in
 * its SerializedName annotation.
 */
package air.com.musclemotion.data.remote.response.search

import com.google.gson.annotations.SerializedName

data class SearchAnatomyResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("is_paid") val isPaid: Boolean,
    @SerializedName("thumbnail_image_url") val thumbnailUrl: String?,
    @SerializedName("first_video") val firstVideo: String,
    @SerializedName("video_item_id") val videoItemId: String?,
    @SerializedName("video_asset_id") val videoAssetId: String?
)
