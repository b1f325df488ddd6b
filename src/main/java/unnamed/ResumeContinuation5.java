/*
 * Continuation for a suspending MappingCollector.process call. On resume it stores the result,
 * sets the top bit of label, then calls process again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResumeContinuation5 extends ContinuationImpl {
    public int label;
    public final MappingCollector this$0;
    public Object result;

    public ResumeContinuation5(MappingCollector mappingCollector, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
