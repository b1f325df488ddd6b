/*
 * invokeSuspend records the resumed result, marks state, then calls collector.process again,
 * passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
/**
 * Continuation that stores the resumed result and calls back into the collector.
 */
public final class ResumableContinuation3 extends ContinuationImpl {

    public final MappingCollector collector;
    public Object result;
    public int state;

    public ResumableContinuation3(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the low 31 bits of state.
        state |= Integer.MIN_VALUE;
        return collector.process(null, this);
    }
}
