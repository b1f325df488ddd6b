package unnamed

import java.util.Date
import kotlinx.coroutines.flow.first

private const val TAG = "UpdateBookUseCaseImpl"

/**
 * Keeps the user's book (the "free" or "paid" one of their tier) stored and its file
 * downloaded.
 */
class BookStatusManager(
    @JvmField val timestampsSource: ServerTimestampsRepository,
    @JvmField val preferences: PlayerPreferences,
    @JvmField val bookRepository: BookRepository,
    @JvmField val contentDownloader: FileDownloader,
    @JvmField val bookWriter: ProductListBuilder,
    @JvmField val logger: LogManager
) {

    suspend fun updateBook(checkTimestamps: Boolean): Result<Boolean> {
        // Without the timestamp check the book is refreshed right away.
        val result = if (!checkTimestamps) {
            refreshBookAccess()
        } else {
            val timestamps = timestampsSource.handleResponse().getOrNull()
            if (timestamps == null) {
                logger.logMessage(TAG, "Update Book | Canceled | Cause server timestamps are null!", null)
                return Failure(SingletonObject)
            }

            // The local sync time is stored in milliseconds, while the server timestamp is in
            // seconds.
            val localSyncTime = preferences.observeValue("books").first()

            // For example, a remote value of 5 becomes 5000 ms, which is newer than a local 4000,
            // so an update runs.
            val remoteSyncDate = Date(timestamps.books * 1000L)
            val localSyncDate = Date(localSyncTime)

            // Equal or older server data skips the fetch and reports false.
            if (remoteSyncDate <= localSyncDate) {
                logger.logMessage(TAG, "Update Book | Info | Book is up to date", null)
                return Success(false)
            }
            logger.logMessage(TAG, "Update Book | Info | Book is need to be updated", null)
            refreshBookAccess()
        }
        return when (result) {
            is Success -> Success(result.value)
            // Any refresh failure is wrapped in MissingKey.
            is Failure -> Failure(MissingKey(result.error as ErrorCause))
        }
    }

    /**
     * Fetches the book of the user's tier, stores it with its chapters in one transaction, and
     * downloads its file; the result is the download's.
     */
    suspend fun refreshBookAccess(): Result<Boolean> {
        // The book is fetched for the user's tier, "paid" or "free".
        val tier = if (preferences.isPremium()) "paid" else "free"
        val book = when (val bookResult = bookRepository.fetchBook(tier)) {
            is Success -> bookResult.value
            is Failure -> {
                logger.logMessage(TAG, "Update Book | Failed | Cause: ${bookResult.error}", null)
                return Failure(AuthError(bookResult.error as ApiError))
            }
        }
        logger.logMessage(TAG, "Update Book | Success", null)
        val saved = bookWriter.runInTransaction {
            val bookSaved = bookRepository.saveBook(book)
            if (bookSaved is Failure) bookSaved else bookRepository.saveBookChapters(book.id.orEmpty(), book.chapters.orEmpty())
        }
        if (saved is Failure) {
            logger.logMessage(TAG, "Update Book Locally | Failed | Cause: ${saved.error}", null)
            return Failure(GetOrUpdateLocalDataError(saved.error as ErrorDetail))
        }
        // The update time is kept only after the book is stored.
        preferences.fetchProgress("books", System.currentTimeMillis())
        return when (val download = contentDownloader.downloadBook(book.bookUrl)) {
            is Success -> Success(download.value)
            is Failure -> Failure(AuthError(download.error as ApiError))
        }
    }
}
