/*
 * Forwards the sync check to the Retrofit sync interface.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.response.ServerUpdateData;
import air.com.musclemotion.network.api.retrofit.SyncApiInterface;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class SyncApiManager extends BaseApiManager<SyncApiInterface> {

    public SyncApiManager(Retrofit retrofit) {
        super(retrofit, SyncApiInterface.class);
    }

    /**
     * Returns the interface's Observable unchanged; nothing is sent until it is subscribed.
     */
    public Observable<ServerUpdateData> checkSync() {
        return api.checkSync();
    }
}
