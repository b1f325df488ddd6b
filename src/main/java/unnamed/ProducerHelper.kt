/*
 * Holds only a companion helper that parks a producer coroutine on its scope's close callback and
 * runs a cleanup callback however the wait ends.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

abstract class ProducerHelper {

    companion object {

        // Suspends until the scope is closed, then runs block; only valid inside the scope's own coroutine
        @JvmStatic
        suspend fun awaitClose2(scope: ProducerChannelScope<*>, block: Callback4) {
            val context: CoroutineContext = coroutineContext
            val element: CoroutineContext.Element? = context[CoroutineJob.KEY]
            // Compares the current job element with the scope by identity; on a mismatch it
            // reports through CoroutineErrors.fail and returns without running block.
            if (element !== scope) {
                CoroutineErrors.fail("awaitClose() can only be invoked from the producer context")
                return
            }
            try {
                suspendCancellableCoroutine { continuation: CancellableContinuation<Unit> ->
                    scope.invokeOnClose(Callback6(continuation, 4))
                }
            } finally {
                // Runs after a normal resume and also when the wait is cancelled, because finally
                // also runs when CancellationException is thrown.
                block.invoke()
            }
        }
    }
}
