/*
 * Continuation that, on resume, records the result, sets the top bit of label and re-enters
 * owner.run with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class CoroutineStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final StepOwner owner;

    public CoroutineStep(StepOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
