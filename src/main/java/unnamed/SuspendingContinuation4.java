/*
 * Resumption state for a suspending call to initializeOfflinePreloadMap. invokeSuspend stores the
 * resumed result, sets the top bit of label, and calls that method again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendingContinuation4 extends ContinuationImpl {

    public int label;
    public Object result;
    public final UNETUtils owner;

    public SuspendingContinuation4(UNETUtils owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // -2147483648 is Integer.MIN_VALUE, so the OR sets only the sign bit of label.
        label = label | -2147483648;
        return this.owner.initializeOfflinePreloadMap(this);
    }

}
