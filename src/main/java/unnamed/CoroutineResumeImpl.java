package unnamed;

public final class CoroutineResumeImpl extends Continuation3 {

    public Object result;
    public int resultFlags;

    public final ApiRepository delegate;

    public CoroutineResumeImpl(ApiRepository delegate, Continuation3 uCont) {
        super(uCont);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed value and sets the sign bit in resultFlags before re-entering
        // fetchSuspended with this continuation.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.fetchSuspended(null, this);
    }
}
