/*
 * Wraps the single book object nested under the JSON book key.
 */
package air.com.musclemotion.data.remote.response.book

import com.google.gson.annotations.SerializedName

data class BookModelResponse(
    @SerializedName("book") val book: BookResponse
)
