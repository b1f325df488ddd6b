package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
/**
 * Per-call state for a suspending SavedCollectionsViewModel.process. invokeSuspend stores the result and
 * re-enters process with this state.
 */
public final class SuspendLambdaState extends ContinuationImpl {

    public String label;
    public Object resumeValue;
    public int labelBits;

    public final SavedCollectionsViewModel owner;

    public SuspendLambdaState(SavedCollectionsViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // Flags the state as resumed before re-entering the owner.
        this.labelBits |= 0x80000000;
        return this.owner.process(null, this);
    }
}
