package unnamed;

public final class ResultContinuation extends Continuation3 {

    public Object result;

    public int resultFlags;

    public final SearchViewModel owner;

    public ResultContinuation(final SearchViewModel owner, final Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the result and sets the top bit of resultFlags, leaving the other bits, then
     * re-enters loadFilters with this continuation.
     */
    @Override
    public final Object resumeWithResult(final Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return SearchViewModel.loadFilters(this.owner, this);
    }
}
