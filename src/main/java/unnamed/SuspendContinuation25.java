/*
 * Holds the resumed result and the state number for MappingCollector.process between suspensions;
 * on resume it stores the result, sets the top bit of label and calls process again with null and
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation25 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector suspendFunction;

    public SuspendContinuation25(MappingCollector mappingCollector, Continuation2 continuation2) {
        super(continuation2);
        this.suspendFunction = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.process((Object) null, this);
    }
}
