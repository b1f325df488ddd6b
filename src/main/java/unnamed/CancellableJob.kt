package unnamed

import kotlinx.coroutines.DisposableHandle as Completer
import kotlinx.coroutines.Job as CoroutineJob

@InternalApi
public interface CancellableJob : Completer {

    /**
     * May be null; cancel reports its outcome as a Boolean.
     */
    public val parent: CoroutineJob?

    public fun cancel(cause: Throwable): Boolean
}
