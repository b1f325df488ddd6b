/*
 * Wraps a Channel as a coroutine job. Send, select, iteration, peek and close checks all go
 * straight to the delegate. The job's own events are turned into channel closes: cancellation,
 * failure and normal completion each close the delegate.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.selects.SelectClause;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.Unit;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobCancellationException;

public final class ChannelCoroutine extends Callback5 implements SendChannel, PersistentCollection {
    public final Channel delegate;

    public ChannelCoroutine(CoroutineContext parentContext, Channel delegate) {
        super(parentContext, true);
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Continuation continuation, Object value) {
        return this.delegate.emit(continuation, value);
    }

    @Override
    public final void register(SelectClause clause) {
        this.delegate.register(clause);
    }

    @Override
    public final void cancelImpl(CancellationException cause) {
        // The delegate is closed with this cause before cancelInternal runs, so the channel is
        // already closed when the job's own cancellation proceeds.
        this.delegate.closeInternal(true, cause);
        cancelInternal(cause);
    }

    @Override
    public final void cancel(CancellationException cause) {
        // Cancelling an already cancelled coroutine does nothing. A null cause is replaced by a
        // JobCancellationException that carries getCancelMessage() and this job.
        if (!this.isCancelled()) {
            if (cause == null) {
                cause = new JobCancellationException(this.getCancelMessage(), (Throwable) null, this);
            }

            this.cancelImpl(cause);
        }

    }

    @Override
    public final void onCompletionInternal(boolean handled, Throwable cause) {
        boolean closed = this.delegate.closeInternal(false, cause);
        // If closeInternal returns false and the failure was not handled elsewhere, the cause is
        // passed to CoroutineExceptions.handleException rather than lost.
        if (!closed && !handled) {
            CoroutineExceptions.handleException(exceptionHandler, cause);
        }

    }

    @Override
    public final ChannelIterator iterator() {
        Channel channel = this.delegate;
        return new ChannelIteratorImpl(channel);
    }

    @Override
    public final Object transform(Object value) {
        return this.delegate.transform(value);
    }

    @Override
    public final Object next(ParallelMergeCoroutine iterator) {
        return Channel.nextImpl(this.delegate, iterator);
    }

    @Override
    public final Object peek() {
        return this.delegate.peek();
    }

    @Override
    public final boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override
    public final ChannelCoroutine getChannel() {
        return this;
    }

    @Override
    public final void onCompleted(Object value) {
        Unit unit = (Unit) value;
        // Normal completion closes the delegate with a null cause.
        this.delegate.onCompletion(null);
    }
}
