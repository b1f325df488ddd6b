/*
 * All implementers share ContextKeyHolder.KEY, so adding one to a coroutine context replaces any
 * other element that has that key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

public interface KeyedContextElement : Element {
    override val key: Key<*>
        get() = ContextKeyHolder.KEY
}
