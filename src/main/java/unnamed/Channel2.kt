/*
 * A contract for a consumer of values: values can go through a suspending transform or a direct
 * tryTransform, with a handler and closed state.
 */
package unnamed

import kotlin.coroutines.Continuation

public interface Channel2<in T> {
    public fun transform(continuation: Continuation<Any?>, value: T): Any?

    public fun setHandler(handler: ChannelHandler)

    public fun tryTransform(value: T): Any?

    public fun isClosed(): Boolean
}
