/*
 * Continuation for CreateFolderViewModel.createFolder: on resume it stores the result, sets the
 * sign bit of label, and calls createFolder again on the captured view model with a null first
 * argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class DelegatingContinuation2 extends ContinuationImpl {
    public final CreateFolderViewModel this$0;

    public int label;
    public Object result;

    public DelegatingContinuation2(CreateFolderViewModel createFolderViewModel,
                                   Continuation continuation) {
        super(continuation);
        this.this$0 = createFolderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createFolder(null, this);
    }
}
