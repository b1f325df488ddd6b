/*
 * Continuation for TheorySectionCategoriesSearchViewModel.getTheorySubItemLocally that keeps the
 * label, a saved key and the resume value between suspensions. On resume it calls that method
 * again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class GetTheorySubItemLocallyContinuation extends ContinuationImpl {
    public int label;
    public String key;
    public Object result;
    public final TheorySectionCategoriesSearchViewModel owner;

    public GetTheorySubItemLocallyContinuation(TheorySectionCategoriesSearchViewModel owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the resume value and flag the continuation before re-entering the state machine
        this.result = obj;
        // Sets the sign bit in place, as the collector's continuation also does, leaving the state
        // number in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getTheorySubItemLocally(null, this);
    }
}
