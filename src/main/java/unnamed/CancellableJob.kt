/*
 * A disposable handle with an optional parent Job that can be cancelled with a cause.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

@InternalApi
public interface CancellableJob : DisposableHandle {

    public val parent: Job?

    public fun cancel(cause: Throwable): Boolean
}
