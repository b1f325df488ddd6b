/*
 * Continuation state for BoneSyncUseCases.updateMappingIfNeeded: on resume it stores the result,
 * marks label, and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendingContinuation6 extends ContinuationImpl {
    public int label;
    public final BoneSyncUseCases owner;
    public Object result;

    public SuspendingContinuation6(BoneSyncUseCases boneSyncUseCases, Continuation continuation3) {
        super(continuation3);
        this.owner = boneSyncUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets the re-entered method tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateMappingIfNeeded(this);
    }
}
