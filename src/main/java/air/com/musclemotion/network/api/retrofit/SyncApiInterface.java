/*
 * Declares one GET that fetches the server's cache timestamps, for checking whether local data
 * needs syncing.
 */
package air.com.musclemotion.network.api.retrofit;

import air.com.musclemotion.entities.response.ServerUpdateData;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface SyncApiInterface {
    @GET("cache/timestamps")
    Observable<ServerUpdateData> checkSync();
}
