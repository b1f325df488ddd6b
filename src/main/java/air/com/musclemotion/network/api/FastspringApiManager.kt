/*
 * Exposes the Fastspring subscription endpoints through the api proxy inherited from
 * BaseApiManager, with each method forwarding its arguments unchanged. The returned RxJava streams
 * send no request until subscribed.
 */
package air.com.musclemotion.network.api

import air.com.musclemotion.entities.response.AutoRenewResponse
import air.com.musclemotion.entities.response.LoginResponse
import air.com.musclemotion.network.api.retrofit.FastspringApiInterface
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.Retrofit

class FastspringApiManager(retrofit: Retrofit) : BaseApiManager<FastspringApiInterface>(retrofit, FastspringApiInterface::class.java) {

    fun getFsAutoRenew(fsSubscriptionId: String): Observable<AutoRenewResponse> {
        return api.getFsAutoRenew(fsSubscriptionId)
    }

    fun cancelFsAutoRenew(fsSubscriptionId: String): Completable {
        return api.cancelFsAutoRenew(fsSubscriptionId)
    }

    /**
     * The interface sends subscriptionId as the form field fsSubscriptionId and productId as
     * fsProductId.
     */
    fun changePlanOfUser(subscriptionId: String, productId: String): Observable<LoginResponse> {
        return api.changePlanOfUser(subscriptionId, productId)
    }
}
