/*
 * Continuation tied to a job. Its s method reports the cause held in that job's current state, and
 * falls back to the parent's p() result when the state holds none.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class AwaitContinuation extends ez0 {
    public final tb5 job;

    public AwaitContinuation(Continuation coroutineContinuation, tb5 job) {
        super(1, coroutineContinuation);
        this.job = job;
    }

    @Override
    public final String D() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable s(tb5 parent) {
        Throwable e;
        Object state = this.job.X();
        // A non-null CompletedState cause comes first, then a ThrowableHolder's cause.
        return (!(state instanceof CompletedState) || (e = ((CompletedState) state).getCause()) == null) ? state instanceof ThrowableHolder ? ((ThrowableHolder) state).cause : parent.p() : e;
    }
}
