/*
 * Coroutine continuation for DownloadSync.runSync, storing the resumed result and label so runSync
 * can restart at its saved step.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResultContinuation2 extends ContinuationImpl {
    public final DownloadSync owner;
    public Object result;
    public int label;
    public DownloadSync cache;

    public ResultContinuation2(DownloadSync owner, Continuation downloadSync) {
        super(downloadSync);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed before re-entering the suspend function.
        label = label | (1 << Integer.SIZE - 1);

        // 1 << Integer.SIZE - 1 is 1 << 31, so a label of 2 becomes 0x80000002; runSync is then
        // re-entered with this continuation and a null argument.
        return DownloadSync.runSync(owner, null, this);
    }
}
