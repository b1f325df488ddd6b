/*
 * Declares a cancellable element source that offers an iterator, a single-element read and a peek.
 */
package unnamed

import java.util.concurrent.CancellationException

interface CancellableSequence<E> {
    fun cancel(boundingBoxParams: CancellationException)
    fun iterator(): ChannelIterator<E>
    fun next(parallelMergeCoroutine: ParallelMergeCoroutine<*>): E?
    fun peek(): E?
}
