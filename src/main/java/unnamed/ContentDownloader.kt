/*
 * Downloads a remote file through ApiRepository into the app cache directory, at most once per
 * target path. downloadBook gets its path from Utils.resolveFilePath, while downloadSubtitle uses
 * a subtitles folder and the URL's last segment. Both skip the request and return Success(false)
 * when the file already exists. Otherwise they stream the response body to disk and return
 * Success(true), map HTTP error codes to typed failures, or delete the file and wrap any exception
 * in UnknownError. Each step is logged through LogManager under one tag.
 */
package unnamed

import android.content.Context
import java.io.File
import java.net.HttpURLConnection

class ContentDownloader(
    private val repository: ApiRepository,
    private val context: Context,
    private val logger: LogManager
) : FileDownloader {
    override suspend fun downloadBook(
        url: String,
    ): Result<Boolean> {
        logger.logMessage(TAG, "Download Book | Args url: $url | Start", null)
        val filePath = context.cacheDir.path
        val parsedFilePath = Utils.resolveFilePath(url, filePath)
        val localFile = File(parsedFilePath)
        // An existing file counts as done, so a repeated call makes no request; Success(false)
        // tells the caller nothing new was written.
        if (localFile.exists()) {
            logger.logMessage(
                TAG,
                "Download Book | Args url: $url | Canceled | Book file exists",
                null
            )
            return Success(false)
        } else {
            // Creates the cache subfolders first, because opening the file's output stream fails
            // when its parent directory is missing.
            localFile.parentFile?.mkdirs()
            try {
                // Any exception from the request, a null body or the copy goes to the catch below,
                // not to the status-code mapping.
                val response = repository.downloadFile(url)
                return if (response.isSuccessful) {
                    // Both streams are closed by use even if copying throws.
                    response.body!!.source().inputStream().use { inputStream ->
                        localFile.outputStream().use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                    logger.logMessage(TAG, "Download Book | Args url: $url | Success", null)
                    Success(true)
                } else {
                    // Only 400, 401, 403, 404 and 408 get dedicated errors; any 5xx such as 503
                    // becomes ServerError, and every other code becomes UnknownError.
                    val error = when (response.code) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> BadRequestError()
                        HttpURLConnection.HTTP_UNAUTHORIZED -> UnauthorizedResult()
                        HttpURLConnection.HTTP_FORBIDDEN -> ForbiddenError()
                        HttpURLConnection.HTTP_NOT_FOUND -> NotFoundError()
                        HttpURLConnection.HTTP_CLIENT_TIMEOUT -> TimeoutError()
                        in 500..599 -> ServerError()
                        else -> UnknownError()
                    }
                    logger.logMessage(
                        TAG,
                        "Download Book | Args url: $url | Failed | Cause: $error",
                        null
                    )
                    return Failure(error)
                }
            } catch (e: Exception) {
                // Removes a partly written file, so the existence check does not treat a failed
                // download as finished on the next call.
                localFile.delete()
                logger.logMessage(
                    TAG,
                    "Download Book | Args url: $url | Failed | Cause: $e",
                    null
                )
                return Failure(UnknownError(e))
            }
        }
    }

    override suspend fun downloadSubtitle(
        url: String,
    ): Result<Boolean> {
        logger.logMessage(TAG, "Download Subtitle | Args url: $url | Start", null)
        // The file is named after the text after the last slash, or after the whole URL when it
        // has none; for example a/b/en.vtt is stored as subtitles/en.vtt.
        val filePath = context.cacheDir.path + "/subtitles/" + url.substringAfterLast("/", url)
        val localFile = File(filePath)
        return if (localFile.exists()) {
            logger.logMessage(
                TAG,
                "Download Subtitle | Args url: $url | Canceled | Cause file already exists",
                null
            )
            Success(false)
        } else {
            localFile.parentFile?.mkdirs()
            try {
                val response = repository.downloadFile(url)

                if (response.isSuccessful) {
                    response.body!!.source().inputStream().use { inputStream ->
                        localFile.outputStream().use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                    logger.logMessage(TAG, "Download Subtitle | Args url: $url | Success", null)
                    Success(true)
                } else {
                    val error = when (response.code) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> BadRequestError()
                        HttpURLConnection.HTTP_UNAUTHORIZED -> UnauthorizedResult()
                        HttpURLConnection.HTTP_FORBIDDEN -> ForbiddenError()
                        HttpURLConnection.HTTP_NOT_FOUND -> NotFoundError()

                        HttpURLConnection.HTTP_CLIENT_TIMEOUT -> TimeoutError()
                        in 500..599 -> ServerError()
                        else -> UnknownError()
                    }
                    logger.logMessage(
                        TAG,
                        "Download Subtitle | Args url: $url | Failed | Cause: $error",
                        null
                    )
                    Failure(error)
                }
            } catch (e: Exception) {
                // Same cleanup as for books: a leftover partial subtitle would otherwise make
                // every later call return Success(false).
                localFile.delete()
                logger.logMessage(
                    TAG,
                    "Download Subtitle | Args url: $url | Failed | Cause: $e",
                    null
                )
                return Failure(UnknownError(e))
            }
        }
    }

    companion object {
        private const val TAG = "ContentRepositoryImpl"
    }
}
