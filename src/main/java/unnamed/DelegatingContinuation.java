/*
 * Resumption state for StateCollector.process: it keeps the resumed value, sets bit 31 of
 * resultState, and re-invokes process with a null event and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class DelegatingContinuation extends ContinuationImpl {

    public Object value;
    public int resultState;
    public final StateCollector owner;
    
	public DelegatingContinuation(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateCollector;
	}
	
	@Override
    public final Object invokeSuspend(Object obj) {
		value = obj;
		resultState |= Integer.MIN_VALUE;
        StateCollector stateCollector = this.owner;
        return stateCollector.process(null, this);
	}
}
