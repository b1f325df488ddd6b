package unnamed

import air.com.musclemotion.data.remote.response.search.SearchResponse

/** The search repository on the back end's search endpoint; a failed call is its ApiError. */
class SearchRepository(private val remote: ApiRepository) : ResultFetcher {
    override suspend fun fetch(query: String): Result<SearchResponse> = remoteCall { remote.searchApi.search(query) }
}
