package unnamed

import air.com.musclemotion.data.remote.response.book.BookModelResponse

interface BookApi {

    /**
     * The "id" given to the parameter annotation must match the {id} placeholder in the path.
     */
    @v74("books/epub/{id}")
    suspend fun getBookEpub(@or7("id") id: String): BookModelResponse
}
