package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
/**
 * Continuation state for ApiRepository.load. On resumption it stores the result, sets the sign bit
 * of label, and calls load again with itself so that load can continue from where it suspended.
 */
public final class SuspendContinuation13 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiRepository suspendFunction;

    public SuspendContinuation13(ApiRepository apiRepository, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.suspendFunction = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.load(null, this);
    }
}
