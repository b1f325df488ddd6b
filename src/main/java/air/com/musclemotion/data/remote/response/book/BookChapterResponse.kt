package air.com.musclemotion.data.remote.response.book

import com.google.gson.annotations.SerializedName as JsonName

/**
 * One chapter entry; the JSON key page_number is read into page.
 */
data class BookChapterResponse(
    @JsonName("title") val title: String,
    @JsonName("page_number") val page: Int,
    @JsonName("is_paid") val isPaid: Boolean
)
