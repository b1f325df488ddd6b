/*
 * Continuation for an AnatomyPresenter suspending call: each resumption stores the incoming value
 * in result, flags state, and re-enters the owner through continueWith with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation7 extends ContinuationImpl {
    public int state;
    public Object result;
    public final AnatomyPresenter owner;

    public SuspendContinuation7(AnatomyPresenter anatomyPresenter, Continuation continuation3) {
        super(continuation3);
        this.owner = anatomyPresenter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit marks this call as a resumption
        this.state = Integer.MIN_VALUE | this.state;
        // The owner's return value is handed straight back as this step's result.
        return this.owner.continueWith(this);
    }
}
