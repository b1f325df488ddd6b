/*
 * A channel flow that runs a producer block and then fails with an error if the producer's channel
 * is still open for sending. create builds another instance from the same block with new context,
 * capacity or overflow settings, so every copy keeps the check.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.ChannelFlowBuilder
import kotlinx.coroutines.channels.ProducerScope

import kotlin.coroutines.CoroutineContext

class CallbackFlowCollector<T>(
    private val scope: CoroutineFunction<ProducerScope<T>, Unit>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlowBuilder<T>(scope, context, capacity, onBufferOverflow) {

    override suspend fun collectTo(scope: ProducerScope<T>) {
        // The block has returned by this point, so a channel still open means the block neither
        // called awaitClose nor closed the channel.
        super.collectTo(scope)
        if (!scope.isClosedForSend) {
            error(
                "'awaitClose { yourCallbackOrListener.cancel() " +
                        "}' should be used in the end of callbackFlow block.\n" +
                        "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                        "See callbackFlow API documentation for the details.")
        }
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): ChannelFlow<T> = CallbackFlowCollector(scope, context, capacity, onBufferOverflow)
}
