/*
 * Continuation state for a suspending call of BillingSkuParams.updateBook. When resumed, it stores
 * the result, sets the sign bit of resultFlags, and calls updateBook again with itself. That call
 * lets the suspended call continue from the state saved in this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation24
extends ContinuationImpl
{
    public Object result;
    public int resultFlags;
    public final BillingSkuParams owner;
    public StateHolder delegate;
    public boolean started;

    public SuspendContinuation24( BillingSkuParams owner, Continuation continuation )
    {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend( Object result )
    {
        this.result = result;
        // mark the continuation as resumed
        resultFlags |= Integer.MIN_VALUE;
        return owner.updateBook(false, this);
    }
}
