/*
 * Declares the Retrofit endpoints for Bluesnap subscriptions, all under the relative path
 * users/bluesnap/ and resolved against the Retrofit base URL. A GET reads the auto-renewal state,
 * a form POST to the same path cancels it, and a form POST to switch-charge changes the plan and
 * returns a LoginResponse.
 */
package air.com.musclemotion.network.api.retrofit

import air.com.musclemotion.entities.response.AutoRenewResponse
import air.com.musclemotion.entities.response.LoginResponse
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BluesnapApiInterface {

    @Deprecated("Remove with shopp v2")
    companion object {
        /**
         * Annotation arguments must be compile-time constants, so paths are built by joining these
         * constants. The trailing slash here makes the result users/bluesnap/auto-renewal.
         */
        const val BASE_SEGMENT = "users/bluesnap/"
        const val AUTO_RENEWAL = "auto-renewal"
        const val SWITCH_CHARGE = "switch-charge"
    }

    @GET(BASE_SEGMENT + AUTO_RENEWAL)
    fun getAutoRenew(@Query("subscriptionId") subscriptionId: String): Observable<AutoRenewResponse>

    @POST(BASE_SEGMENT + AUTO_RENEWAL)
    @FormUrlEncoded
    fun cancelAutoRenew(@Field("subscriptionId") subscriptionId: String): Completable

    @POST(BASE_SEGMENT + SWITCH_CHARGE)
    @FormUrlEncoded
    fun changePlanOfUser(@Field("subscriptionId") subscriptionId: String, @Field("sku") sku: String): Observable<LoginResponse>

}
