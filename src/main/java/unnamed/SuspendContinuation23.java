/*
 * Resumes a suspended repository execute call by storing the resumed value and passing itself back
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation23 extends ContinuationImpl {
    public Object result;
    public int state;
    public final ApiRepository repository;

    public SuspendContinuation23(ApiRepository executable, Continuation continuation3) {
        super(continuation3);
        this.repository = executable;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit flags the state as resumed for execute.
        this.state |= Integer.MIN_VALUE;
        return this.repository.execute(null, null, null, this);
    }
}
