/*
 * Coroutine state object for SuspendingTask.run: invokeSuspend stores the resumed value and
 * re-enters run with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation14 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendContinuation14(SuspendingTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so run continues from its saved label instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
