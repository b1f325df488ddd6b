/*
 * Coroutine continuation for MappingCollector.process. On resume it stores the result, sets the
 * sign bit of state, and calls process again with itself, so the suspended call carries on.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    public final MappingCollector launcher;

    public SuspendContinuation2(MappingCollector launcher, Continuation continuation) {
        super(continuation);
        this.launcher = launcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.launcher.process(null, this);
    }
}
