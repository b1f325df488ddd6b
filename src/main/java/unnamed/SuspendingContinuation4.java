package unnamed;

public final class SuspendingContinuation4 extends Continuation3 {

    public int label;
    public Object result;
    public final UNETUtils owner;

    public SuspendingContinuation4(UNETUtils owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, so
        // initializeOfflinePreloadMap continues from the saved state instead of starting over.
        label = label | -2147483648;
        return this.owner.initializeOfflinePreloadMap(this);
    }

}
