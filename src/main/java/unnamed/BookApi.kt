/*
 * Retrofit suspend GET to books/epub/{id}, with id filled into the path, returning
 * BookModelResponse.
 */
package unnamed

import retrofit2.http.Path
import retrofit2.http.GET
import air.com.musclemotion.data.remote.response.book.BookModelResponse

interface BookApi {

    @GET("books/epub/{id}")
    suspend fun getBookEpub(@Path("id") id: String): BookModelResponse
}
