/*
 * CoroutineContext that forwards every operation to a delegate context while carrying a Throwable
 * alongside it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CombinedContextWrapper implements CoroutineContext {

    public final CoroutineContext delegate;
    public final Throwable error;

    /**
     * plus and minusKey return the delegate's results directly, so the context they produce is no
     * longer wrapped and does not carry error.
     */
    @Override
    public final CoroutineContext plus(final CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }

    @Override
    public final CoroutineContext.Element get(final CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override
    public final Object fold(final Object o, final CoroutineFunction coroutineFunction) {
        return this.delegate.fold(o, coroutineFunction);
    }

    @Override
    public final CoroutineContext minusKey(final CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }

    public CombinedContextWrapper(final CoroutineContext delegate, final Throwable error) {
        super();
        this.delegate = delegate;
        this.error = error;
    }
}
