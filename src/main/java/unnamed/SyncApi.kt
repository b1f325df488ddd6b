package unnamed

import air.com.musclemotion.data.remote.response.sync.ServerUpdateResponse
import retrofit2.http.GET

/**
 * The server's last-change time (epoch seconds) of each content set.
 */
interface SyncApi {
    @GET("cache/timestamps")
    suspend fun getServerTimestamps(): ServerUpdateResponse
}
