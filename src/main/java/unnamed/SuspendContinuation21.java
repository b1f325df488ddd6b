/*
 * Suspension state for MappingCollector.process. On resume it stores the result, sets the sign bit
 * of labelBits, and calls process again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation21 extends ContinuationImpl {
    public final MappingCollector owner;
    public Object result;
    public int labelBits;

    public SuspendContinuation21(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
