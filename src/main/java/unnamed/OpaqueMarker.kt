/*
 * Empty interface with no members, adding no behavior to implementers.
 */
package unnamed

interface OpaqueMarker
