package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
/**
 * Keeps the owner's state across a suspension until p resumes it.
 */
public final class ResumableContinuation extends ContinuationImpl {
    public int count;
    public int flags;
    public int index;
    public final StateCollector owner;
    public SubJointViewModel callbackState;
    public ContinuationFrame frame;
    public Object result;

    public ResumableContinuation(StateCollector owner, Continuation probeContext) {
        super(probeContext);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Stored before re-entry, so the owner can read the value once it sees the resume bit.
        this.result = value;
        // the high bit tells the owner that it is being resumed rather than called anew
        this.flags |= Integer.MIN_VALUE;
        return owner.handleResult(null, this);
    }
}
