/*
 * Fetches the FAQ from the repository, then inside transactionRunner.runInTransaction clears the
 * stored FAQ and saves the fetched one. A fetch failure returns AuthError before any local write,
 * a save failure returns GetOrUpdateLocalDataError, and Success(true) means both steps finished.
 */
package unnamed

/**
 * Refreshes the stored FAQ from the server at the start of a session: the server's FAQ replaces
 * the stored one in one transaction.
 */
class DataSyncUseCases(
    @JvmField val repository: Repository,
    @JvmField val transactionRunner: ProductListBuilder,
    @JvmField val logger: LogManager
) {
    suspend fun updateFaq(): Result<Boolean> {
        val remote = repository.fetch()
        if (remote is Failure) {
            logger.logMessage(TAG, "Update FAQ | Failed | Cause: ${remote.error}", null)
            // Requires the fetch's error to be an ApiError, because the cast throws
            // ClassCastException for any other error type instead of returning a Failure.
            return Failure(AuthError(remote.error as ApiError))
        }
        val faq = (remote as Success).value
        logger.logMessage(TAG, "Update FAQ | Success", null)
        return transactionRunner.runInTransaction {
            val deleteResult = repository.deleteAllFaq()
            // A failed delete is only logged, so updateFaq still runs and the block's result comes
            // from the save alone.
            if (deleteResult is Failure) {
                logger.logMessage(TAG, "Delete All Faq Locally | Failed | Cause: ${deleteResult.error}", null)
            }
            when (val result = repository.updateFaq(faq)) {
                is Success -> {
                    logger.logMessage(TAG, "Update FAQ Locally | Success", null)
                    Success(true)
                }
                is Failure -> {
                    logger.logMessage(TAG, "Update FAQ Locally | Failed | Cause: ${result.error}", null)
                    Failure(GetOrUpdateLocalDataError(result.error as ErrorDetail))
                }
            }
        }
    }

    private companion object {
        const val TAG = "UpdateFaqUseCaseImpl"
    }
}
