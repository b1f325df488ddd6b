/*
 * Continuation state for a suspending call on the owner: it stores the result and label, then
 * re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation7 extends ContinuationImpl {
    public TypedHolder3 context;
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public SuspendingContinuation7(CoroutineOwner coroutineOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, a flag the owner's execute can test on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
