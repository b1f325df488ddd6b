/*
 * Continuation for a suspended GoogleBillingEventHandler.processEvent call: when resumed it stores
 * the result, sets the sign bit of resumeState, and calls processEvent again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableCall extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final GoogleBillingEventHandler handler;

    public ResumableCall(GoogleBillingEventHandler googleBillingEventHandler, Continuation resumeWith) {
        super(resumeWith);
        this.handler = googleBillingEventHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.handler.processEvent(null, this);
    }
}
