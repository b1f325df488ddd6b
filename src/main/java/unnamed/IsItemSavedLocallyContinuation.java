/*
 * Holds the suspended state of a FolderItemUseCases.isItemSavedLocally call: three saved strings,
 * the last result and a state label. On resume, invokeSuspend stores the result, sets the label's
 * sign bit, and calls isItemSavedLocally again with null arguments and this object, so the call
 * can pick up its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class IsItemSavedLocallyContinuation extends ContinuationImpl {
    public String firstArg;
    public String secondArg;
    public String thirdArg;
    public Object result;
    public int label;

    public final FolderItemUseCases useCases;

    public IsItemSavedLocallyContinuation(FolderItemUseCases folderItemUseCases, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.useCases = folderItemUseCases;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.useCases.isItemSavedLocally(null, null, null, this);
    }
}
