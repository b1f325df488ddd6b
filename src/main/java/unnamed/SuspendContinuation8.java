/*
 * Continuation for a suspended MappingCollector.process call. On resumption it keeps the delivered
 * value, sets the sign bit of resultState, and calls process again with itself and a null first
 * argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation8 extends ContinuationImpl {
    public final MappingCollector function;

    public Object result;

    public int resultState;

    public SuspendContinuation8(MappingCollector function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // High bit marks the continuation as resumed before re-entering the suspending call.
        this.resultState |= Integer.MIN_VALUE;
        return this.function.process(null, this);
    }
}
