/*
 * Resume frame for BoneSyncUseCases.updatePreview: on resume it stores the result, sets label's
 * top bit and calls updatePreview(false, this) again, so the method continues from its saved
 * label, flag Z$0 and state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class BooleanResultContinuation extends ContinuationImpl {
    public final BoneSyncUseCases owner;
    public boolean Z$0;
    public ServerTimestamps state;
    public Object result;
    public int label;

    public BooleanResultContinuation(BoneSyncUseCases boneSyncUseCases, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = boneSyncUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updatePreview(false, this);
    }
}
