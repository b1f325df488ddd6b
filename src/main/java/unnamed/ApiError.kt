package unnamed

import java.net.HttpURLConnection
import org.json.JSONObject
import retrofit2.HttpException

/**
 * An error of a back-end call: the exception it ended with and the server's `message`, if any.
 */
abstract class ApiError {
    abstract val exception: Throwable?
    abstract val serverMessage: String?
}

data class BadRequestError(override val exception: Throwable? = null, override val serverMessage: String? = null) : ApiError()

data class ForbiddenError(override val exception: Throwable? = null, override val serverMessage: String? = null) : ApiError()

data class NotFoundError(override val exception: Throwable? = null, override val serverMessage: String? = null) : ApiError()

data class TimeoutError(override val exception: Throwable? = null, override val serverMessage: String? = null) : ApiError()

data class ServerError(override val exception: Throwable? = null, override val serverMessage: String? = null) : ApiError()

data class UnknownError(override val exception: Throwable? = null, override val serverMessage: String? = null) : ApiError()

/**
 * Maps a failed call the way ContentDownloader maps response codes: 400, 401, 403, 404, 408 and
 * 5xx to their errors, anything else (an unreachable server too) to UnknownError.
 */
fun Throwable.toApiError(): ApiError {
    if (this !is HttpException) return UnknownError(this)
    val message = try {
        response()?.errorBody()?.string()?.let { JSONObject(it).optString("message").ifEmpty { null } }
    } catch (e: Exception) {
        null
    }
    return when (code()) {
        HttpURLConnection.HTTP_BAD_REQUEST -> BadRequestError(this, message)
        HttpURLConnection.HTTP_UNAUTHORIZED -> UnauthorizedResult(this, message)
        HttpURLConnection.HTTP_FORBIDDEN -> ForbiddenError(this, message)
        HttpURLConnection.HTTP_NOT_FOUND -> NotFoundError(this, message)
        HttpURLConnection.HTTP_CLIENT_TIMEOUT -> TimeoutError(this, message)
        in 500..599 -> ServerError(this, message)
        else -> UnknownError(this, message)
    }
}
