/*
 * Memberless interface that only extends ScreenBase, adding no members.
 */
package unnamed

interface ScreenMarker : ScreenBase
