/*
 * Coroutine continuation for FolderItemUseCases.process: the string fields and result keep state
 * across suspension. invokeSuspend stores the resumed value, marks resumption in resultFlags, and
 * re-enters process with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResultContinuation4 extends ContinuationImpl {
    public String stringArgA;
    public String stringArgB;
    public String stringArgC;
    public String stringArgD;
    public Object result;
    public int resultFlags;
    public final FolderItemUseCases outer;

    public ResultContinuation4(FolderItemUseCases folderItemUseCases, Continuation continuation) {
        super(continuation);
        this.outer = folderItemUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of resultFlags unchanged, so process can tell
        // a resumption from a first call.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.outer.process(null, null, null, null, null, null, this);
    }
}
