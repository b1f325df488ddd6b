/*
 * Holds resumption state for a suspending call to SuspendingOperation.execute: the spilled
 * arguments, the state-machine label and the last result. On resume it re-enters execute, passing
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendLambdaContinuation extends ContinuationImpl {
    public Object arg0;
    public Object arg1;
    public SuspendState stateMachine;
    public int label;
    public Object result;
    public final SuspendingOperation owner;

    public SuspendLambdaContinuation(SuspendingOperation owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells execute that it is being resumed with this continuation
        // rather than called fresh.
        label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
