/*
 * Fetches the app configuration from the remote data source and returns it as Serializable.
 */
package unnamed

import java.io.Serializable

private suspend fun ConfigRepository.loadSerializable(): Serializable {
        val appConfig = remoteDataSource.getConfig()
        return appConfig
    }
