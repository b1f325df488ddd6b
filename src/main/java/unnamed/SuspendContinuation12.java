/*
 * Continuation for BoneSyncUseCases.updateMappings. invokeSuspend stores the resumed value in
 * result, sets the top bit of label and calls updateMappings again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation12 extends ContinuationImpl {

    public Object result;

    public int label;

    public final BoneSyncUseCases stateMachine;

    public SuspendContinuation12(BoneSyncUseCases boneSyncUseCases, Continuation continuation) {
        super(continuation);
        stateMachine = boneSyncUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return stateMachine.updateMappings(this);
    }
}
