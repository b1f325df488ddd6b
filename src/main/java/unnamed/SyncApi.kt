package unnamed

import air.com.musclemotion.data.remote.response.sync.ServerUpdateResponse
import retrofit2.http.GET as v74

/**
 * The server's last-change time (epoch seconds) of each content set.
 */
interface SyncApi {
    @v74("cache/timestamps")
    suspend fun getServerTimestamps(): ServerUpdateResponse
}
