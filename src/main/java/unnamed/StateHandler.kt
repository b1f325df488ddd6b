/*
 * Coroutine context element that exposes a state value and accepts actions through dispatch.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface StateHandler<S : Any> : CoroutineContext.Element {
    val state: Any?

    fun dispatch(action: Any?)
}
