/*
 * Marker type that is a VoidCallback and adds no members of its own.
 */
package unnamed

interface ChainedDelegate
    : VoidCallback
