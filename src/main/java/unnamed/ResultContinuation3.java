/*
 * Suspension frame for BoneSyncUseCases.updateMappings: it stores the outer continuation, two
 * saved ints and the resumed result. On resume, invokeSuspend records the result, sets the top bit
 * of resultFlags, and calls updateMappings again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResultContinuation3 extends ContinuationImpl {
    public int firstSavedInt;
    public int secondSavedInt;
    public int resultFlags;
    public final BoneSyncUseCases owner;
    public Object result;

    public ResultContinuation3(BoneSyncUseCases boneSyncUseCases, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = boneSyncUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.updateMappings(this);
    }
}
