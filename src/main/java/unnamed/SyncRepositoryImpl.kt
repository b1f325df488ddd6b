/*
 * Stores, fetches and reads the server timestamps, each as a Result: local steps go through
 * localCall, the fetch through remoteCall.
 */
package unnamed

import androidx.room.util.performSuspending

/**
 * The server timestamps: fetched through SyncApi, kept in the ServerUpdateEntity row.
 */
class SyncRepositoryImpl(
    @JvmField val database: LocalDatasourceImpl,
    @JvmField val repository: ApiRepository
) : ServerTimestampsRepository {

    override suspend fun handleEvent(timestamps: ServerTimestamps): Result<Unit> = localCall {
        val dao = database.serverUpdateDao
        // Runs the insert as a non-read-only transaction on the DAO's database.
        performSuspending(dao.db, false, true) { dao.insert(it, timestamps.toEntity()) }
    }

    override suspend fun handleRequest(): Result<ServerTimestamps> =
        remoteCall { repository.syncApi.getServerTimestamps().toDomain() }

    /**
     * A Success may hold null when no row is stored.
     */
    override suspend fun handleResponse(): Result<ServerTimestamps?> = localCall { database.getServerUpdate() }
}
