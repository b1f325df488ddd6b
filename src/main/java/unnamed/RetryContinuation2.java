/*
 * Resumes a suspended DataSource4.fetch. It stores the resumed value and sets the top bit of
 * resumeState, then calls fetch again with this continuation so the call continues from its saved
 * state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class RetryContinuation2 extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final DataSource4 this$0;

    public RetryContinuation2(DataSource4 dataSource43, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.this$0 = dataSource43;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.this$0.fetch(this);
    }
}
