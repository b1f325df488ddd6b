/*
 * Coroutine context element that takes its default key from ElementKeyAltHolder.key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface ElementWithKeyAlt: CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = ElementKeyAltHolder.key
}
