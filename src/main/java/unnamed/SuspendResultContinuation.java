/*
 * Resume frame for StateCollector.handleResult: on resume it saves the result, sets label's top
 * bit and re-enters handleResult with a null first argument and itself, while L$0 and L$1 keep the
 * collector state and target across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendResultContinuation extends ContinuationImpl {
    public CollectorState L$0;
    public CollectorTarget L$1;
    public Object result;
    public int label;
    public final StateCollector this$0;

    public SuspendResultContinuation(StateCollector stateCollector, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.this$0 = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleResult(null, this);
    }
}
