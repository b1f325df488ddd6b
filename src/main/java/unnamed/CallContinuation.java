/*
 * Resumption state for ApiRepository.execute: it stores the resumed value, sets the top bit of
 * resultState, and re-enters execute with null and false, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class CallContinuation extends ContinuationImpl {

    public Object value;
    public int resultState;
    public final ApiRepository owner;
    
	public CallContinuation(ApiRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.owner = apiRepository;
	}
	
	@Override
    public final Object invokeSuspend(Object obj) {
		value = obj;
		resultState |= Integer.MIN_VALUE;
        ApiRepository apiRepository = this.owner;
        return apiRepository.execute(null, false, this);
	}
}
