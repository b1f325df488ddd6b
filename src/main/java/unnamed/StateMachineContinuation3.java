/*
 * Holds the saved locals of a suspended StateMachine call. When it resumes, it stores the incoming
 * result and passes itself back to StateMachine.resume so the call can go on.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class StateMachineContinuation3 extends ContinuationImpl {
    public final StateMachine outer;

    public Object result;
    public int resultFlags;
    public String key;
    public LinkedHashMap pendingMap;
    public CacheEntry cachedValue;
    public StateMachine parentCall;

    public StateMachineContinuation3(StateMachine stateMachine, DeferredJob completion) {
        super(completion);
        this.outer = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets only the sign bit, so the other bits of resultFlags stay as they were.
        this.resultFlags |= Integer.MIN_VALUE;
        return StateMachine.resume(this.outer, null, this);
    }
}
