/*
 * Holds a book's URL; the id and chapter list are declared nullable, so either may be missing.
 */
package air.com.musclemotion.data.remote.response.book

import com.google.gson.annotations.SerializedName

data class BookResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("book_url") val bookUrl: String,
    @SerializedName("chapters") val chapters: List<BookChapterResponse>?
)
