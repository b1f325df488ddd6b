/*
 * A DataFlow that can produce a variant of itself with another coroutine context, buffer capacity
 * and overflow policy.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

interface Factory2<out T> : DataFlow<T> {
    fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): DataFlow<T>
}
