package unnamed

/**
 * Refreshes the stored server timestamps at the start of a session, before the sync use cases
 * compare them with their local times.
 */
class DataSource4(
    @JvmField val timestamps: RequestHandler2,
    @JvmField val logger: LogManager
) {
    suspend fun loadAll(): Result<Unit> = when (val remote = timestamps.handleRequest()) {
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
