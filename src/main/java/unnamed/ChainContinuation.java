package unnamed;

public final class ChainContinuation extends Continuation3 {
    public Object result;
    public int resumeState;
    public final TheoryUpdateUseCaseImpl this$0;

    public ChainContinuation(TheoryUpdateUseCaseImpl theoryUpdateUseCaseImpl3, Continuation3 suspendContinuation) {
        super(suspendContinuation);
        this.this$0 = theoryUpdateUseCaseImpl3;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sets the top bit to mark a resumed call, then re-enters fetchMostViewedVideos with this
        // continuation.
        this.resumeState |= Integer.MIN_VALUE;
        return this.this$0.fetchMostViewedVideos(this);
    }
}
