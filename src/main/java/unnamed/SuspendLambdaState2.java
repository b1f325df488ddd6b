package unnamed;

/**
 * Holds the saved result and label between suspensions of the owner's load call.
 */
public final class SuspendLambdaState2 extends Continuation3 {
    public TypePair context;
    public Object result;
    public int label;
    public final HomeLocalLoadTask owner;

    public SuspendLambdaState2(HomeLocalLoadTask homeLocalLoadTask, CoroutineContinuation completion) {
        super(completion);
        this.owner = homeLocalLoadTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering load with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
