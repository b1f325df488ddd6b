package unnamed

import kotlinx.coroutines.internal.ThreadLocalElement

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs [block] on the scope's interceptor extended with an interceptor element and a thread-local
 * element, then resumes [continuation] with the block's result.
 */
suspend fun <R> Database.threadLocalCoroutine(
	scope: CoroutineScope,
	continuation: Continuation<R>,
	block: suspend CoroutineScope.() -> R
) {
	// Throws if the scope's context has no ContinuationInterceptor.
	val interceptor = scope.coroutineContext[ContinuationInterceptor]!!
	val context = interceptor + InterceptorElement(interceptor)
	// If block throws, the exception propagates and continuation is never resumed.
	val result = withContext(context + ThreadLocalElement(context, threadLocal), block)
	continuation.resume(result)
}
