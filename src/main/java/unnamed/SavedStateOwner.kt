/*
 * Declares a lifecycle-bearing type that also exposes a SavedStateRegistry.
 */
package unnamed

import androidx.savedstate.SavedStateRegistry

interface SavedStateOwner : HasLifecycle {
    val savedStateRegistry: SavedStateRegistry
}
