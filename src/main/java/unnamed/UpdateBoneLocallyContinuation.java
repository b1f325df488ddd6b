/*
 * Keeps the suspended state of BoneSyncUseCases.updateBoneLocally: a string, two ints, the result
 * and a label. On resumption it stores the result, sets the top bit of label and re-enters
 * updateBoneLocally with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class UpdateBoneLocallyContinuation extends ContinuationImpl {
    public String L$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final BoneSyncUseCases this$0;

    public UpdateBoneLocallyContinuation(BoneSyncUseCases bonesyncusecases1, Continuation continuation) {
        super(continuation);
        this.this$0 = bonesyncusecases1;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label = this.label | 0x80000000;
        return this.this$0.updateBoneLocally(null, null, this);
    }
}
