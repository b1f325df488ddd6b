/*
 * Static helpers that create, wrap and chain listenable futures. catchingAsync, transform and
 * transformAsync each build an output future, register it as a listener on the input through a
 * wrapped executor, and return it, so the output runs once the input completes. getUninterruptibly
 * reads a completed future's value, retrying through interrupts and restoring the interrupt flag
 * afterwards. sneakyThrow lets checked exceptions leave methods that do not declare them.
 */
package unnamed;

import com.google.common.util.concurrent.ImmediateFuture;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class Futures {

    public static <V, X extends Throwable> AsyncFunctionFuture catchingAsync(ListenableFuture<? extends V> input, Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        // reads the base class's static field, which initializes that class
        int flags = CatchingFutureBase.FLAGS;
        AsyncFunctionFuture output = new AsyncFunctionFuture(input, exceptionType, fallback);
        // The output future is itself the input's listener, so it is run on the wrapped executor
        // when the input finishes.
        input.addListener(output, BooleanFormatter.rejectionPropagatingExecutor(executor, output));
        return output;
    }

    /* ---------- future getters ---------- */

    public static <V> V getUninterruptibly(Future<V> future) {
        try {
            // Only a future that is already done is read; otherwise failState is called with the
            // future in its message, and the null return is reached only if that call returns.
            if (future.isDone()) {
                boolean interrupted = false;
                try {
                    // get is retried after each interrupt because a done future answers at once;
                    // the interrupt is remembered instead of lost.
                    while (true) {
                        try {
                            return future.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                        }
                    }
                } finally {
                    // Restores the interrupt flag swallowed by the retry loop, on both the return
                    // and the exception paths.
                    if (interrupted) Thread.currentThread().interrupt();
                }
            }
            Preconditions4.failState(Checks.format("Future was expected to be done: %s", future));
            return null;
        } catch (Throwable t) {
            // Any throwable, including an ExecutionException from get, is rethrown as is without
            // being declared.
            throw sneakyThrow(t);
        }
    }

    /* ---------- future creation ---------- */

    public static <V> ImmediateFuture immediateFuture(V value) {
        // A null value shares the single NULL_INSTANCE instead of allocating a new future.
        if (value == null) {
            ImmediateFuture output = ImmediateFuture.NULL_INSTANCE;
            return output;
        }
        ImmediateFuture output = new ImmediateFuture(value);
        return output;
    }

    public static <V> ListenableFuture<V> nonCancellationPropagating(ListenableFuture<V> future) {
        // A completed future is returned as is; otherwise a ChainedFuture delegating to it is
        // returned and registered as its listener on the direct executor.
        if (future.isDone()) return future;
        ChainedFuture output = new ChainedFuture();
        output.delegate = future;
        future.addListener(output, DirectExecutor.INSTANCE);
        return output;
    }

    public static FailedFuture immediateFailedFuture(Exception cause) {
        // A null cause fails here with NullPointerException before any future is built.
        Objects.requireNonNull(cause);

        FailedFuture output = new FailedFuture();
        output.setException(cause);
        return output;
    }

    public static <I, O> TransformingFuture transform(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        // reads the base class's static field, which initializes that class
        int flags = TransformFutureBase.FLAGS;
        // A null function fails here, before the listener is registered on the input.
        Objects.requireNonNull(function);

        TransformingFuture output;
        output = new TransformingFuture(input, function);
        input.addListener(output, BooleanFormatter.rejectionPropagatingExecutor(executor, output));
        return output;
    }

    public static <I, O> AsyncTransformingFuture transformAsync(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        // reads the base class's static field, which initializes that class
        int flags = TransformFutureBase.FLAGS;
        // A null executor fails here, before the output is created or registered.
        Objects.requireNonNull(executor);

        AsyncTransformingFuture output;
        output = new AsyncTransformingFuture(input, function);
        input.addListener(output, BooleanFormatter.rejectionPropagatingExecutor(executor, output));
        return output;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throw compiles without a throws clause at the caller;
        // the RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

}
