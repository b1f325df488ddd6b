package air.com.musclemotion.data.remote.response.home

import com.google.gson.annotations.SerializedName as op9

/**
 * Only itemId, imageUrl2 and section are nullable; callers need null checks for just these.
 */
data class InterestedItemResponse(
    @op9("id") val id: String,
    @op9("title") val title: String,
    @op9("image_url") val imageUrl: String,
    @op9("chapter") val chapter: String,
    @op9("item_id") val itemId: String?,
    @op9("image_url_2") val imageUrl2: String?,
    @op9("section") val section: String?
)
