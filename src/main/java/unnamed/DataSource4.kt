package unnamed

/**
 * Refreshes the stored server timestamps at the start of a session, before the sync use cases
 * compare them with their local times.
 */
class DataSource4 private constructor(
    @JvmField val timestamps: RequestHandler2?,
    /** Set when built as the theory sub-item's refresh (AppComponent.createDataSource4). */
    @JvmField val theory: RemoteDataSource2?,
    /** Set when built as the downloads' exercise source (binding key 59). */
    @JvmField val exercises: FilterRepository?,
    @JvmField val logger: LogManager
) {
    constructor(timestamps: RequestHandler2, logger: LogManager) : this(timestamps, null, null, logger)

    constructor(theory: RemoteDataSource2, logger: LogManager) : this(null, theory, null, logger)

    constructor(exercises: FilterRepository, logger: LogManager) : this(null, null, exercises, logger)

    /** Fetches the theory sub-item from the server and keeps it locally. */
    suspend fun fetchItem(id: String, senderDeeplinkId: String, section: String): Result<Unit> {
        val theory = theory!!
        return when (val remote = theory.fetchTheorySubItem(id, senderDeeplinkId, section)) {
            is Success -> theory.saveTheorySubItem(remote.value, section)
            is Failure -> {
                logger.logMessage("UpdateTheorySubItemUseCaseImpl", "Update Theory Sub Item | Args id: $id, section: $section | Failed | Cause: ${remote.error}", null)
                remote
            }
        }
    }

    suspend fun loadAll(): Result<Unit> = when (val remote = timestamps!!.handleRequest()) {
        is Success -> when (val saved = timestamps.handleEvent(remote.value)) {
            is Success -> {
                logger.logMessage(TAG, "Update Server Timestamps | Success", null)
                saved
            }
            is Failure -> {
                logger.logMessage(TAG, "Update Server Timestamps Locally | Failed | Cause: ${saved.error}", null)
                Failure(GetOrUpdateLocalDataError(saved.error as ErrorDetail))
            }
        }
        is Failure -> {
            logger.logMessage(TAG, "Update Server Timestamps | Failed | Cause: ${remote.error}", null)
            Failure(AuthError(remote.error as ApiError))
        }
    }

    private companion object {
        const val TAG = "UpdateServerTimestampsUseCaseImpl"
    }
}
