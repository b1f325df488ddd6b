/*
 * Resumes HomeContentUpdater.updateHomeScreenData. It stores the value and sets the top bit of
 * resumeState, then calls the method again with false and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation20 extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int resumeState;
    public final HomeContentUpdater outer$0;

    public SuspendContinuation20(HomeContentUpdater homeContentUpdater3, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.outer$0 = homeContentUpdater3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // The boolean argument is the literal false on every resume.
        return this.outer$0.updateHomeScreenData(false, this);
    }
}
