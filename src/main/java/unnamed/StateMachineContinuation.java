/*
 * Continuation that re-enters StateMachine.run after a suspension and stores the resumed value in
 * result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class StateMachineContinuation extends ContinuationImpl {
    public final StateMachine machine;
    public Object result;
    public int resultFlags;
    public ResultMapper target;
    public String name;

    public StateMachineContinuation(final StateMachine sm, final Continuation completion) {
        super(completion);
        this.machine = sm;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // set the sign bit before re-entering the state machine
        this.resultFlags |= Integer.MIN_VALUE;
        // run receives this continuation itself, so result and resultFlags are visible to it on
        // re-entry.
        return this.machine.run(null, null, this);
    }
}
