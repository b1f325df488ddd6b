package unnamed

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/** A failed local read or write (Room or the data store). */
abstract class ErrorDetail

/** A local failure and the exception behind it. */
data class ExceptionWrapper(val exception: Throwable) : ErrorDetail()

/** Why a sync use case stopped: see its subclasses and GetOrUpdateLocalDataError. */
abstract class ErrorCause

/** The content could not be fetched from the server. */
data class AuthError(val cause: ApiError) : ErrorCause()

/** The server timestamps were neither stored nor fetched, so nothing was compared. */
object SingletonObject : ErrorCause() {
    override fun toString() = "ServerTimestampsNotFound"
}

/** The update step of a sync use case failed, for the cause it wraps. */
data class MissingKey(val cause: ErrorCause) : ErrorCause()

/** The value of a local call, or ExceptionWrapper of what it threw. */
suspend fun <T> localCall(call: suspend () -> T): Result<T> = try {
    Success(call())
} catch (e: kotlinx.coroutines.CancellationException) {
    throw e
} catch (e: Exception) {
    Failure(ExceptionWrapper(e))
}

/** The value of a back-end call, or the ApiError it ended with (see toApiError). */
suspend fun <T> remoteCall(call: suspend () -> T): Result<T> = try {
    Success(call())
} catch (e: kotlinx.coroutines.CancellationException) {
    throw e
} catch (e: Exception) {
    Failure(e.toApiError())
}

/** Each value of the flow as a Success; an exception ends the flow with a Failure of ExceptionWrapper. */
fun <T> kotlinx.coroutines.flow.Flow<T>.asResult(): kotlinx.coroutines.flow.Flow<Result<T>> =
    map<T, Result<T>> { Success(it) }.catch { e ->
        if (e is kotlinx.coroutines.CancellationException || e !is Exception) throw e
        emit(Failure(ExceptionWrapper(e)))
    }
