/*
 * Retrofit calls for one subscription's auto-renewal setting: a GET reads its status by
 * subscription id, and a form-encoded POST to the same path sends only that id and returns no
 * body.
 */
package unnamed

import air.com.musclemotion.data.remote.response.fastspring.AutoRenewResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AutoRenewApi {

    @GET("users/fastspring/auto-renewal")
    suspend fun getAutoRenewStatus(@Query("fsSubscriptionId") fsSubscriptionId: String): AutoRenewResponse

    @FormUrlEncoded
    @POST("users/fastspring/auto-renewal")
    suspend fun updateAutoRenew(@Field("fsSubscriptionId") fsSubscriptionId: String)
}
