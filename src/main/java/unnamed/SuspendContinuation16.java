/*
 * Keeps the state of a suspended SyncViewModel.runSync call, so that the label, the last result, a
 * flag and a ResumeState survive between resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation16 extends ContinuationImpl {
    public int label;
    public final SyncViewModel owner;
    public Object result;
    public boolean flag;
    public ResumeState state;

    public SuspendContinuation16(SyncViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Following the Kotlin coroutine convention, setting the sign bit marks this continuation
        // as resuming before runSync is re-entered with false.
        this.label |= Integer.MIN_VALUE;
        return SyncViewModel.runSync(this.owner, false, this);
    }
}
