/*
 * Adapts a Guava ListenableFuture to BaseConstants by forwarding every operation unchanged to the
 * wrapped delegate: listeners, cancellation, both forms of get, status checks and toString.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureAdapter extends BaseConstants {
    public final ListenableFuture delegate;

    public ListenableFutureAdapter(ListenableFuture listenableFuture) {
        // getClass() throws NullPointerException on a null future, so a bad argument fails here
        // rather than at a later call.
        listenableFuture.getClass();
        this.delegate = listenableFuture;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // The result is the delegate's, so cancelling a future that has already completed returns
        // false, as the Future contract requires.
        return this.delegate.cancel(z);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
