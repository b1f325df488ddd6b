/*
 * Holds the resumable state for a suspending process call on MappingCollector and re-enters that
 * call with the stored result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation9 extends ContinuationImpl {

    public Object result;

    public int label;

    public final MappingCollector function;

    public SuspendContinuation9(MappingCollector function, Continuation continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, so the state machine in process can
        // tell it apart from a fresh call.
        label |= Integer.MIN_VALUE;
        return function.process(null, this);
    }
}
