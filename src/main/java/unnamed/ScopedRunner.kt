/*
 * A closeable runner that executes a suspending block in a coroutine scope and returns its value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface ScopedRunner : AutoCloseable {
    suspend fun <V> run(suppressExceptions: Boolean, block: suspend CoroutineScope.() -> V): V
}
