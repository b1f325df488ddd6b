/*
 * Continuation frame for the owner's suspending load call, holding its resume label, last result
 * and a saved pair.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendLambdaState2 extends ContinuationImpl {
    public TypePair context;
    public Object result;
    public int label;
    public final HomeLocalLoadTask owner;

    public SuspendLambdaState2(HomeLocalLoadTask homeLocalLoadTask, Continuation completion) {
        super(completion);
        this.owner = homeLocalLoadTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells load that it is being resumed with this frame and not started afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
