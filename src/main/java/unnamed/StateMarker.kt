/*
 * Memberless interface that only extends StateBase, adding no members.
 */
package unnamed

interface StateMarker : StateBase
