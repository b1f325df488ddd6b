/*
 * Resumption frame for FolderItemUseCases.fetchWithCallback; its fields keep values across
 * suspension. invokeSuspend stores the delivered result, sets the top bit of resultFlags and
 * re-enters fetchWithCallback with this frame and null arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendingContinuation extends ContinuationImpl {
    public final FolderItemUseCases stateMachine;
    public String query;
    public int resultFlags;
    public Object result;
    public String symbol;
    public String argument;
    public SerializableValueHolder options;

    public SuspendingContinuation(FolderItemUseCases stateMachine, Continuation continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= 0x80000000;
        return this.stateMachine.fetchWithCallback(null, null, null, this);
    }
}
