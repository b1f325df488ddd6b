package unnamed;

public final class SuspendContinuation20 extends Continuation3 {
    public boolean flag;
    public Object result;
    public int resumeState;
    public final HomeContentUpdater outer$0;

    public SuspendContinuation20(HomeContentUpdater homeContentUpdater3, Continuation3 suspendContinuation) {
        super(suspendContinuation);
        this.outer$0 = homeContentUpdater3;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sets the top bit to mark a resumed call, then re-enters updateHomeScreenData with false
        // and this continuation.
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer$0.updateHomeScreenData(false, this);
    }
}
