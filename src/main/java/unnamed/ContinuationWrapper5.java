package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper5 extends ContinuationImpl {
    public int state;
    public Object result;
    public final ApiRepository owner;

    public ContinuationWrapper5(ApiRepository apiRepository2, ContinuationImpl completion) {
        super(completion);
        this.owner = apiRepository2;
    }

    /**
     * Resume entry point: the resumed value stays in result on this continuation while fetch is
     * entered again.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, then re-enters fetch with this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
