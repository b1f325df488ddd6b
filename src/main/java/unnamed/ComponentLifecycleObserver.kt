/*
 * Lifecycle observer that adds reset, release and start hooks, each doing nothing by default.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver

interface ComponentLifecycleObserver : DefaultLifecycleObserver {

    fun reset() {}

    fun release() {}

    fun start() {}
}
