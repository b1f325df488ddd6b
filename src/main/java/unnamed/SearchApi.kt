package unnamed

import retrofit2.http.Query as kj8
import retrofit2.http.GET as v74
import air.com.musclemotion.data.remote.response.search.SearchResponse

interface SearchApi {
    /**
     * The query is sent under the name "search" on the "search" endpoint.
     */
    @v74("search")
    suspend fun search(@kj8("search") query: String): SearchResponse
}
