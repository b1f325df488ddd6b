package unnamed

import retrofit2.http.Query
import retrofit2.http.GET
import air.com.musclemotion.data.remote.response.search.SearchResponse

interface SearchApi {
    /**
     * The query is sent under the name "search" on the "search" endpoint.
     */
    @GET("search")
    suspend fun search(@Query("search") query: String): SearchResponse
}
