/*
 * Continuation for ApiRepository.fetchWith. On resume it stores the incoming result, marks its
 * state and calls fetchWith again with itself. The method then continues from the state and result
 * held here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation3 extends ContinuationImpl {
    public int state;
    public Object result;
    public final ApiRepository owner;

    public DelegatingContinuation3(ApiRepository apiRepository2, ContinuationImpl completion) {
        super(completion);
        this.owner = apiRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, then re-enters fetchWith with this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchWith(null, null, this);
    }
}
