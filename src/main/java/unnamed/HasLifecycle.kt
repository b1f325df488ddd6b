/*
 * Exposes an optional AndroidX Lifecycle for owners that may not have one.
 */
package unnamed

import androidx.lifecycle.Lifecycle

interface HasLifecycle {
    val lifecycle: Lifecycle?
}
