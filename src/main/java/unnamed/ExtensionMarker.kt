/*
 * Memberless interface that only extends ExtensionBase, adding nothing of its own.
 */
package unnamed

interface ExtensionMarker : ExtensionBase
