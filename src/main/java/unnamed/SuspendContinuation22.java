/*
 * Suspension state for EmittingSource.process. On resume it stores the result, sets the sign bit
 * of labelBits, and re-enters process with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation22 extends ContinuationImpl {
    public final EmittingSource owner;
    public Object result;
    public int labelBits;

    public SuspendContinuation22(EmittingSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
