/*
 * Retrofit calls to read and to cancel a subscription's auto-renewal. Both use one path: the read
 * passes subscriptionId as a query parameter and the cancel passes it as a form field.
 */
package unnamed

import air.com.musclemotion.data.remote.response.fastspring.AutoRenewResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AutoRenewalApi {
    @GET("users/bluesnap/auto-renewal")
    suspend fun getAutoRenewal(
        @Query("subscriptionId") subscriptionId: String
    ): AutoRenewResponse

    @FormUrlEncoded
    @POST("users/bluesnap/auto-renewal")
    suspend fun cancelAutoRenewal(@Field("subscriptionId") subscriptionId: String)
}
