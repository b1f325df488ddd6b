/*
 * Resumes MainViewModel.syncAndRefresh: invokeSuspend stores the resumed value in result, sets the
 * sign bit of label, and re-enters the function with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final MainViewModel owner;

    public ContinuationWrapper(MainViewModel mainViewModel, Continuation continuation) {
        super(continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.syncAndRefresh(this.owner, this);
    }
}
