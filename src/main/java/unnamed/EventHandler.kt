/*
 * Declares a single callback, onEvent, which receives a SavedStateOwner.
 */
package unnamed

interface EventHandler {
    fun onEvent(owner: SavedStateOwner)
}
