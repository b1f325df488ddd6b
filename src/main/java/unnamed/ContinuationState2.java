/*
 * Continuation state for a suspending call in CoroutineBlock; the other fields hold values kept
 * across suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ContinuationState2 extends ContinuationImpl {
    public final CoroutineBlock owner;
    public Object value;
    public int label;
    public Processor tempState;
    public TempStore tempStore;
    public int index;

    public ContinuationState2(CoroutineBlock coroutineBlock, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = coroutineBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit of label marks a resumption, after which owner.invoke continues
        // from the stored value with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
