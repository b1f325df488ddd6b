/*
 * Continuation for a suspending call in ViewHolderBase.execute: on resume it stores the result,
 * sets label's sign bit and re-enters owner.execute with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendingContinuation5 extends ContinuationImpl {
    public SerializableValueHolder holder;

    public Object result;

    public int label;

    public final ViewHolderBase owner;

    public SuspendingContinuation5(ViewHolderBase owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
