/*
 * Continuation that can also offer, put and remove values keyed by any object.
 */
package unnamed

import kotlin.coroutines.Continuation

interface ValueSink<T> : Continuation<T> {
    fun offerValue(digit: Any?, provider: TriFunction): ValueResolver?

    fun putValue(digit: Any?, provider: TriFunction)

    fun removeValue(digit: Any?)
}
