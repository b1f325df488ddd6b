/*
 * Declares the Retrofit endpoints for Fastspring subscriptions under the relative path
 * users/fastspring/. They have the same shape as the Bluesnap interface, but every parameter goes
 * out under an fs-prefixed name. A GET reads auto-renewal, a form POST to the same path cancels
 * it, and a form POST to switch-charge changes the plan.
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

interface FastspringApiInterface {

    @Deprecated("Remove with shopp v2")
    companion object {
        const val BASE_SEGMENT = "users/fastspring/"
        const val AUTO_RENEWAL = "auto-renewal"
        const val SWITCH_CHARGE = "switch-charge"
    }

    @GET(BASE_SEGMENT + AUTO_RENEWAL)
    fun getFsAutoRenew(@Query("fsSubscriptionId") fsSubscriptionId: String): Observable<AutoRenewResponse>

    @POST(BASE_SEGMENT + AUTO_RENEWAL)
    @FormUrlEncoded
    fun cancelFsAutoRenew(@Field("fsSubscriptionId") fsSubscriptionId: String): Completable

    @POST(BASE_SEGMENT + SWITCH_CHARGE)
    @FormUrlEncoded
    fun changePlanOfUser(@Field("fsSubscriptionId") subscriptionId: String, @Field("fsProductId") productId: String): Observable<LoginResponse>

}
