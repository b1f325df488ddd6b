package unnamed;

public final class SuspendContinuation15 extends Continuation3 {
    public Object result;
    public int resultState;
    public final ApiRepository this$0;

    public SuspendContinuation15(ApiRepository apiRepository, Continuation3 continuation) {
        super(continuation);
        this.this$0 = apiRepository;
    }

    @Override
    public final Object recordResult(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so getOnboardingData continues
        // from its saved state instead of starting over.
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.getOnboardingData(this);
    }
}
