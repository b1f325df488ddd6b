/*
 * Interface for a readiness check plus start and stop callbacks.
 */
package unnamed

import androidx.lifecycle.Lifecycle

public interface StateActions {
    public fun isReady(): Boolean

    public fun onStart()

    public fun onStop()
}
