/*
 * Resumes the suspended fetchMostViewedVideos call of a TheoryUpdateUseCaseImpl. Each resume
 * stores the incoming value and sets the top bit of resumeState, then calls the method again with
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ChainContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final TheoryUpdateUseCaseImpl this$0;

    public ChainContinuation(TheoryUpdateUseCaseImpl theoryUpdateUseCaseImpl3, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.this$0 = theoryUpdateUseCaseImpl3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so the called method reuses this
        // continuation and its saved state rather than starting afresh.
        this.resumeState |= Integer.MIN_VALUE;
        return this.this$0.fetchMostViewedVideos(this);
    }
}
