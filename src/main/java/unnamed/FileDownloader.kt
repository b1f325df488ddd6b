package unnamed

/**
 * Files kept in the cache directory (ContentDownloader): Success(true) for a fresh download,
 * Success(false) for a file already there, Failure of an ApiError otherwise.
 */
interface FileDownloader {
    suspend fun downloadBook(url: String): Result<Boolean>

    suspend fun downloadSubtitle(url: String): Result<Boolean>
}
