/*
 * An interface with no members of its own that extends Callback.Provider and carries ClassMarker.
 */
package unnamed

@ClassMarker
interface ListenerMarker : Callback.Provider
