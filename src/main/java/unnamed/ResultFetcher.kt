package unnamed

import air.com.musclemotion.data.remote.response.search.SearchResponse

/** The search repository: the back end's answer to one search query. */
interface ResultFetcher {
    suspend fun fetch(query: String): Result<SearchResponse>
}
