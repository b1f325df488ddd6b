/*
 * Coroutine continuation for ExerciseCacheEmitter.handleState. Each resume stores the result and
 * calls handleState again with this object, which carries result and state between calls.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation18 extends ContinuationImpl {
    public Object result;
    public int state;

    public final ExerciseCacheEmitter owner;

    public SuspendContinuation18(ExerciseCacheEmitter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.state |= 0x80000000;
        return this.owner.handleState(null, this);
    }
}
