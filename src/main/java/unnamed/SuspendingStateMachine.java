/*
 * Continuation for DistinctFlowCollector.collect: on resume it saves the result, sets the sign bit
 * of label, and calls collect with a null first argument and itself; L$0 keeps a CollectorState.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendingStateMachine extends ContinuationImpl {
    public final DistinctFlowCollector this$0;

    public CollectorState L$0;
    public int label;
    public Object result;

    public SuspendingStateMachine(DistinctFlowCollector distinctFlowCollector, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.this$0 = distinctFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
