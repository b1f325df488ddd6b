package air.com.musclemotion.data.remote.response.book

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Wraps the body, where the book sits under the top-level key book.
 */
data class BookModelResponse(
    @JsonName("book") val book: BookResponse
)
