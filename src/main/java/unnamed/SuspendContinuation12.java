package unnamed;

public final class SuspendContinuation12 extends Continuation3 {

    public Object result;

    public int label;

    public final BoneSyncUseCases stateMachine;

    public SuspendContinuation12(BoneSyncUseCases boneSyncUseCases, Continuation3 continuation) {
        super(continuation);
        stateMachine = boneSyncUseCases;
    }

    @Override
    public final Object p(Object obj) {
        result = obj;
        // The high bit of label marks a resumption before updateMappings is re-entered with this
        // object.
        label |= Integer.MIN_VALUE;
        return stateMachine.updateMappings(this);
    }
}
