/*
 * Coroutine continuation for ContentUpdateUseCaseImpl.updateFilters. On resume it stores the
 * result, sets the sign bit of resultFlags, and calls updateFilters again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    public final ContentUpdateUseCaseImpl owner;

    public Object result;
    public int resultFlags;

    public SuspendResultContinuation2(ContentUpdateUseCaseImpl contentUpdateUseCaseImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = contentUpdateUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return ContentUpdateUseCaseImpl.updateFilters(this.owner, this);
    }
}
