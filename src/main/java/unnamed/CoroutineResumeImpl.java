/*
 * Continuation for ApiRepository.fetchSuspended: on resume it keeps the result, sets the sign bit
 * of resultFlags and calls fetchSuspended again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class CoroutineResumeImpl extends ContinuationImpl {

    public Object result;
    public int resultFlags;

    public final ApiRepository delegate;

    public CoroutineResumeImpl(ApiRepository delegate, Continuation uCont) {
        super(uCont);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.fetchSuspended(null, this);
    }
}
