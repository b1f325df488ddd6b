/*
 * Holds the suspended state of BoneSyncUseCases.updateSubMuscle: local values, the last result and
 * a state label kept between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class UpdateSubMuscleContinuation extends ContinuationImpl {
    public String stateName;
    public String stateTag;
    public int stateIndex;
    public int stateCount;

    public Object result;
    public int label;

    public final BoneSyncUseCases delegate;

    public UpdateSubMuscleContinuation(BoneSyncUseCases boneSyncUseCases, Continuation continuation3) {
        super(continuation3);
        this.delegate = boneSyncUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume, so updateSubMuscle restores its state from
        // this object rather than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.updateSubMuscle(null, null, this);
    }
}
