/*
 * Continuation for a suspending StateCollector method: it keeps that method's label, resume
 * result, suspension flag, collected list and flow collector between suspensions. On resume it
 * calls updateExercisesWithFilters again, passing itself so the method can carry on from the
 * stored state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;

public final class CollectingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StateCollector stateMachine;
    public boolean isSuspended;
    public ArrayList collectedItems;
    public FlowCollector flowCollector;


    public CollectingContinuation(StateCollector stateCollector, Continuation coroutineContinuationForNonDeterministic) {
        super(coroutineContinuationForNonDeterministic);
        this.stateMachine = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the resume value and flag the continuation before re-entering the state machine
        this.result = obj;
        // Setting the sign bit keeps the label's low bits intact while marking this call as a
        // resume.
        this.label = label | Integer.MIN_VALUE;
        // The method's return value goes straight back to the resumer; a first argument of null is
        // passed on the resume path.
        return this.stateMachine.updateExercisesWithFilters(null, this);
    }
}
