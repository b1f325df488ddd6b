/*
 * Retrofit suspend GET of the faq endpoint, returning a FaqResponse.
 */
package unnamed

import retrofit2.http.GET
import air.com.musclemotion.data.remote.response.faq.FaqResponse

interface FaqApi {

    @GET("faq")
    suspend fun getFaq(): FaqResponse
}
