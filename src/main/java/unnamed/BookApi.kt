package unnamed

import retrofit2.http.Path as or7
import retrofit2.http.GET as v74
import air.com.musclemotion.data.remote.response.book.BookModelResponse

interface BookApi {

    /**
     * The "id" given to the parameter annotation must match the {id} placeholder in the path.
     */
    @v74("books/epub/{id}")
    suspend fun getBookEpub(@or7("id") id: String): BookModelResponse
}
