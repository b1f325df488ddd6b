/*
 * Wraps a ChainedContinuation so it runs under a different ContinuationContext: resumeWith passes
 * results unchanged to the delegate, getContext reports the wrapper's own context, and getOuter
 * exposes the delegate as the next link of the chain.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ContinuationWrapper2 implements Continuation, Chained {
    public final ContinuationContext context;
    public final ChainedContinuation delegate;

    public ContinuationWrapper2(ChainedContinuation delegate, ContinuationContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final ContinuationContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public final Chained getOuter() {
        return this.delegate;
    }
}
