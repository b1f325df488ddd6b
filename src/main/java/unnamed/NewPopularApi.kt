package unnamed

import air.com.musclemotion.data.remote.response.home.NewPopularResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The news lists: type "new" or "popular", at most limit items. */
interface NewPopularApi {
    @GET("news")
    suspend fun getNews(@Query("type") type: String, @Query("limit") limit: Int): NewPopularResponse
}
