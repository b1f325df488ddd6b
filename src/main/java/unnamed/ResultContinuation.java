/*
 * Continuation for SearchViewModel.loadFilters. On resume it stores the result, sets the sign bit
 * of resultFlags, and calls loadFilters again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResultContinuation extends ContinuationImpl {

    public Object result;

    public int resultFlags;

    public final SearchViewModel owner;

    public ResultContinuation(final SearchViewModel owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return SearchViewModel.loadFilters(this.owner, this);
    }
}
