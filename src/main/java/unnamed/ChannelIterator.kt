package unnamed

import kotlin.coroutines.Continuation

/**
 * Both members return untyped Any; accept answers, through the continuation it is given, whether
 * there is a next element.
 */
public interface ChannelIterator<out E> {
    public fun next(): Any
    public fun accept(handler: Continuation<Boolean>): Any
}
