/*
 * Continuation that lets the suspending execute call of FolderItemUseCases resume; the result and
 * label held here carry its state across a suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ContinuationWrapper6 extends ContinuationImpl {
    public final FolderItemUseCases useCases;
    public String name;
    public Object result;
    public int label;

    public ContinuationWrapper6(final FolderItemUseCases useCases, final Continuation continuation3) {
        super(continuation3);
        this.useCases = useCases;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label marks a resumption, as Kotlin continuations expect.
        this.label |= Integer.MIN_VALUE;
        return this.useCases.execute(null, this);
    }
}
