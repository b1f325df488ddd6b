package air.com.musclemotion.data.remote.response.book

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Both id and chapters may be null; bookUrl must always be present.
 */
data class BookResponse(
    @JsonName("id") val id: String?,
    @JsonName("book_url") val bookUrl: String,
    @JsonName("chapters") val chapters: List<BookChapterResponse>?
)
