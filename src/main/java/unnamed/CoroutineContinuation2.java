/*
 * Saves the suspend state of a call to SuspendHelpers.execute, with L$0 holding a Throwable across
 * suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class CoroutineContinuation2 extends ContinuationImpl {
    public Throwable L$0;
    public int label;
    public Object result;

    public CoroutineContinuation2(Continuation coroutineContinuation) {
        super(coroutineContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before execute is re-entered with three null arguments and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.execute(null, null, null, this);
    }
}
