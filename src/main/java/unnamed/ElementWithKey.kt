/*
 * Coroutine context element that takes its default key from ElementKeyHolder.key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface ElementWithKey: CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = ElementKeyHolder.key
}
