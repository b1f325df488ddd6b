/*
 * Continuation state for a suspending call on MappingCollector. invokeSuspend stores the resumed
 * result, sets the sign bit of label, and then calls process again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation4 extends ContinuationImpl {
    public final MappingCollector suspendCall;
    public int label;
    public Object result;

    public SuspendContinuation4(MappingCollector suspendCall, Continuation continuation) {
        super(continuation);
        this.suspendCall = suspendCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.suspendCall.process(null, this);
    }
}
