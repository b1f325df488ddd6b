/*
 * Retrofit endpoints for the home screen: both news calls wrap the body in Response so callers can
 * check the status, while fetchHomeScreen returns the parsed body directly.
 */
package unnamed

import air.com.musclemotion.data.remote.response.home.HomeScreenDataResponse
import air.com.musclemotion.data.remote.response.home.NewPopularResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeApi {
    @GET("news")
    suspend fun fetchNewsWithLimit(@Query("type") type: String, @Query("limit") limit: Int): Response<NewPopularResponse>

    @GET("news")
    suspend fun fetchNews(@Query("type") type: String): Response<NewPopularResponse>

    @GET("homescreen")
    suspend fun fetchHomeScreen(): HomeScreenDataResponse
}
