/*
 * Holds the suspended state of BoneSyncUseCases.updateMappings between resumptions. On resume it
 * stores the result, sets the sign bit of label to mark a resumed call, and calls updateMappings
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class StateContinuation extends ContinuationImpl {
    public final BoneSyncUseCases owner;
    public int count;
    public int index;
    public int label;
    public Object result;

    public StateContinuation(BoneSyncUseCases owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateMappings(this);
    }
}
