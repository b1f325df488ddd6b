/*
 * Gson model of one interested item, mapping snake_case JSON keys onto camelCase properties.
 */
package air.com.musclemotion.data.remote.response.home

import com.google.gson.annotations.SerializedName

data class InterestedItemResponse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("chapter") val chapter: String,
    @SerializedName("item_id") val itemId: String?,
    @SerializedName("image_url_2") val imageUrl2: String?,
    @SerializedName("section") val section: String?
)
