/*
 * Continuation for AuthUseCases.execute: invokeSuspend stores the resumed result, sets label's
 * sign bit to mark the call as a resumption, and re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class CoroutineContinuation3 extends ContinuationImpl {
    public int label;
    public final AuthUseCases useCases;
    public Object result;

    public CoroutineContinuation3(AuthUseCases authUseCases, Continuation continuation4) {
        super(continuation4);
        this.useCases = authUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        outcome = this.useCases.execute(this);
        return outcome;
    }
}
