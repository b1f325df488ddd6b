package unnamed

/**
 * The server's content timestamps (cache/timestamps): fetched from the server, stored in Room at
 * the start of a session, and read back by every sync use case.
 */
interface ServerTimestampsRepository {
    /** Stores the server's timestamps in place of the previous ones. */
    suspend fun handleEvent(timestamps: ServerTimestamps): Result<Unit>

    /** Fetches the timestamps from the server. */
    suspend fun handleRequest(): Result<ServerTimestamps>

    /** The stored timestamps; null before the first sync. */
    suspend fun handleResponse(): Result<ServerTimestamps?>
}
