/*
 * Combines sx6 with CoroutineScope, so implementations must also supply a coroutineContext.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface ScopedFlow<T> : sx6<T>, CoroutineScope
