@file:JvmName("FlowHelpers")

package unnamed

import kotlinx.coroutines.flow.Flow

/** Hands every value of [flow] to [action] until the collecting coroutine is cancelled. */
suspend fun <T> collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) {
    flow.collect { action(it) }
}
