/*
 * Continuation for BoneSyncUseCases.updateMappingIfNeeded, saving the resumed result and label
 * before calling that method again with itself so it resumes where it left off.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation5 extends ContinuationImpl {
    public final BoneSyncUseCases owner;
    public Object result;
    public int label;

    public SuspendContinuation5(BoneSyncUseCases owner, Continuation boneSyncUseCases) {
        super(boneSyncUseCases);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed before re-entering the suspend function.
        this.label = this.label | (1 << Integer.SIZE - 1);
        // owner is fixed at construction, so resumption always re-enters the same BoneSyncUseCases
        // instance.
        return this.owner.updateMappingIfNeeded(this);
    }
}
