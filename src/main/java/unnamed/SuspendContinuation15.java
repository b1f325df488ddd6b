/*
 * Resumes ApiRepository.getOnboardingData after a suspension: it stores the resumed value, sets
 * the sign bit of resultState, then calls back into that method with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation15 extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final ApiRepository this$0;

    public SuspendContinuation15(ApiRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.getOnboardingData(this);
    }
}
