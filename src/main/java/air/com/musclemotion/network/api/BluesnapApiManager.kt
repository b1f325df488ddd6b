/*
 * Exposes the Bluesnap subscription endpoints to callers through the api proxy inherited from
 * BaseApiManager. Each method passes its arguments unchanged to the interface method of the same
 * name and returns Retrofit's RxJava stream, which sends no request until it is subscribed.
 */
package air.com.musclemotion.network.api

import air.com.musclemotion.entities.response.AutoRenewResponse
import air.com.musclemotion.entities.response.LoginResponse
import air.com.musclemotion.network.api.retrofit.BluesnapApiInterface
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.Retrofit

class BluesnapApiManager(retrofit: Retrofit) : BaseApiManager<BluesnapApiInterface>(retrofit, BluesnapApiInterface::class.java) {

    fun getAutoRenew(subscriptionId: String): Observable<AutoRenewResponse> {
        return api.getAutoRenew(subscriptionId)
    }

    fun cancelAutoRenew(subscriptionId: String): Completable {
        return api.cancelAutoRenew(subscriptionId)
    }

    fun changePlanOfUser(subscriptionId: String, sku: String): Observable<LoginResponse> {
        return api.changePlanOfUser(subscriptionId, sku)
    }
}
