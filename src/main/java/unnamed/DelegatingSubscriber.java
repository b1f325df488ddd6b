/*
 * Callback5 subclass that forwards results into a wrapped Continuation and exposes that
 * continuation as its outer link when it is itself Chained. onResumed resumes the delegate
 * directly. onCompleted first passes it through CoroutineIntrinsics.intercept and then resumes it
 * through SparseArrayGc.resumeCancellable.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class DelegatingSubscriber extends Callback5 implements Chained {
    public final Continuation delegate;

    /**
     * Empty hook that subclasses may override.
     */
    public void onSetup() {
    }

    public DelegatingSubscriber(Continuation coroutineContinuation, CoroutineContext2 coroutineContext) {
        super(coroutineContext, true);
        this.delegate = coroutineContinuation;
    }

    @Override // unnamed.Chained
    public final Chained getOuter() {
        Continuation coroutineContinuation = this.delegate;
        // Returns null when the delegate is not Chained.
        if (coroutineContinuation instanceof Chained) {
            return (Chained) coroutineContinuation;
        }
        return null;
    }

    @Override // unnamed.Callback5
    public final boolean isScopedCallback() {
        return true;
    }

    @Override // unnamed.Callback5
    public void onResumed(Object obj) {
        this.delegate.resumeWith(FlowsKt.toResult(obj));
    }

    @Override // unnamed.Callback5
    public void onCompleted(Object obj) {
        SparseArrayGc.resumeCancellable(CoroutineIntrinsics.intercept(this.delegate), FlowsKt.toResult(obj));
    }
}
