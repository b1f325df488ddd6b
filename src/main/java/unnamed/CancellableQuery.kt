/*
 * Turns two callback-based operations into suspending calls. Each wrapper creates a fresh
 * CancellationSignal and cancels it if the coroutine is cancelled. It then passes the request, the
 * signal, a ConfigHolder(1) and a callback built around the continuation to the matching
 * implementation. The call stays suspended until that continuation is resumed or cancelled.
 */
package unnamed

import android.content.Context
import android.os.CancellationSignal
import kotlinx.coroutines.suspendCancellableCoroutine

interface CancellableQuery {
    fun queryImpl(
        context: Context,
        request: QueryRequest,
        signal: CancellationSignal,
        config: ConfigHolder,
        callback: QueryCallback,
    )

    fun executeImpl(
        request: ExecuteRequest,
        signal: CancellationSignal,
        config: ConfigHolder,
        callback: EventMap,
    )

    suspend fun executeWithSignal(request: ExecuteRequest) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val signal = CancellationSignal()
            // This is registered before executeImpl runs, so a cancellation that arrives during
            // the call still reaches the signal.
            continuation.invokeOnCancellation { signal.cancel() }
            executeImpl(request, signal, ConfigHolder(1), EventMap(continuation, 17))
        }
    }

    suspend fun queryWithSignal(context: Context, request: QueryRequest): Any? = suspendCancellableCoroutine {
        val signal = CancellationSignal()
        it.invokeOnCancellation { signal.cancel() }
        queryImpl(context, request, signal, ConfigHolder(1), QueryCallback(it))
    }
}
