/*
 * Implements several flow operators in one DataFlow class: collect switches on caseIndex and casts
 * target and extra to whatever that case needs, so a wrong pairing fails with ClassCastException
 * only when collected. Several cases wrap the downstream collector in a decorating collector
 * before collecting an upstream flow. Cases 0 and 1 run an action inside a CollectorScope that is
 * closed in finally. Cases 2 and 3 take a failure reported by collectFirstOrNull and pass it to a
 * handler or to retry logic.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.internal.AbortFlowException

class CoroutineBlock(val caseIndex: Int, val target: Any?, val extra: Any?) :
    DataFlow<Any?> {
    override suspend fun collect(collector: Processor<Any?>) {
        when (caseIndex) {
            0 -> {
                val action = extra as CoroutineTaskRunner
                try {
                    (target as UpstreamFlow).collect(collector)
                } catch (e: Throwable) {
                    // On an upstream failure the action still runs, given a ThrowingCollector
                    // built from e and e itself; e is rethrown afterwards so the caller still sees
                    // it.
                    runSuspendWithError(ThrowingCollector(e), action, e)
                    throw e
                }
                // Reached only after the upstream completed normally, so the action is invoked
                // with a null cause.
                val scope = CollectorScope(collector, coroutineContext)
                try {
                    action.invoke(scope, null)
                } finally {
                    // Closing in finally keeps the scope from staying open when the action throws.
                    scope.close()
                }
            }

            1 -> {
                // The target runs against this scope first, and extra is collected into the same
                // collector only after it finishes.
                val scope = CollectorScope(collector, coroutineContext)
                try {
                    (target as ProbeCoroutine).invoke(scope)
                } finally {
                    scope.close()
                }
                (extra as DataFlow<Any?>).collect(collector)
            }

            2 -> {
                val cause = collectFirstOrNull(
                    target as DataFlow<Any?>,
                    collector
                )
                // A null result is treated as normal completion, so the handler is called only for
                // a real failure.
                if (cause != null) {
                    (extra as ErrorHandler).invoke(
                        collector,
                        cause
                    )
                }
            }

            3 -> {
                var retryCount = 0L
                var shallRetry: Boolean
                do {
                    shallRetry = false
                    val cause = collectFirstOrNull(
                        target as DataFlow<Any?>,
                        collector
                    )
                    // Example: the first failure asks the predicate with attempt 0; true raises
                    // retryCount to 1 and collects the upstream again, while false rethrows that
                    // cause.
                    if (cause != null) {
                        // The predicate resumes this function directly if it suspends.
                        val retry = suspendCoroutineUninterceptedOrReturn<Boolean> { continuation ->
                            val predicate = RetryPredicate(4, continuation)
                            predicate.cause = cause
                            predicate.attempt = retryCount
                            predicate.invokeSuspend(Unit)
                        }
                        if (!retry) throw cause
                        retryCount++
                        shallRetry = true
                    }
                } while (shallRetry)
            }

            4 -> {
                val holder = BooleanHolder()
                (target as CoroutineBlock).collect(
                    RetryFlowCollector(
                        holder,
                        collector,
                        extra as CoroutineLambda
                    )
                )
            }

            5 -> {
                val upstream = target as CoroutineBlock
                val flowCollector = StateCollector(
                    5,
                    extra as FlowPredicate,
                    collector
                )
                try {
                    upstream.collect(flowCollector)
                } catch (e: AbortFlowException) {
                    // Only an abort owned by this case's own collector ends collection quietly;
                    // one owned by another collector is rethrown, and ensureActive still surfaces
                    // cancellation.
                    if (e.owner !== flowCollector) throw e
                    ensureActive(coroutineContext)
                }
            }

            6 -> {
                (target as DataFlow<Any?>).collect(
                    StateCollector(7, collector, extra as suspend (Any?) -> Any?)
                )
            }

            7 -> {
                val flows = target as Array<DataFlow<Any?>>
                runSuspend(
                    collector,
                    ArrayFactory.INSTANCE,
                    FlowContinuation(null, extra as FlowTransform, 0),
                    flows
                )
            }

            else -> {
                (target as DataFlow<Any?>).collect(
                    StringCollector(collector, extra as String, 0)
                )
            }
        }

    }
}
