/*
 * Gson maps each chapter's title, page_number and is_paid JSON fields onto these properties.
 */
package air.com.musclemotion.data.remote.response.book

import com.google.gson.annotations.SerializedName

data class BookChapterResponse(
    @SerializedName("title") val title: String,
    @SerializedName("page_number") val page: Int,
    @SerializedName("is_paid") val isPaid: Boolean
)
