package unnamed;

public final class SuspendContinuation5 extends Continuation3 {
    public final BoneSyncUseCases owner;
    public Object result;
    public int label;

    public SuspendContinuation5(BoneSyncUseCases owner, Continuation3 boneSyncUseCases) {
        super(boneSyncUseCases);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed before re-entering the suspend function.
        this.label = this.label | (1 << Integer.SIZE - 1);
        return this.owner.updateMappingIfNeeded(this);
    }
}
