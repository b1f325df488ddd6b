/*
 * Coroutine continuation for HomeContentUpdater.updateNewPopularList that keeps its fields across
 * suspensions and re-enters that method on resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendInvoker extends ContinuationImpl {
    public boolean done;
    public int index;
    public String key;
    public ServerTimestamps source;
    public Object result;
    public int label;
    public final HomeContentUpdater invoker;

    public SuspendInvoker(HomeContentUpdater invoker, Continuation continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's high bit before re-entry flags the call as a resumption of this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.invoker.updateNewPopularList(null, 0, false, this);
    }
}
