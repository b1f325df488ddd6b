/*
 * A Processor that fails on every value by rethrowing its stored error unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThrowingCollector implements Processor {
    public final Throwable error;

    public ThrowingCollector(Throwable error) {
        this.error = error;
    }

    @Override
    public Object process(Object value, Continuation continuation) {
        throw sneakyThrow(error);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass unchecked.
        throw (T) thrown;
    }
}
