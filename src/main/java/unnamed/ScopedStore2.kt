/*
 * Adds no members of its own to those of Markers.
 */
package unnamed

interface ScopedStore2 : Markers
