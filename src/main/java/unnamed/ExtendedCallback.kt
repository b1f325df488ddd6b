/*
 * Adds no members; implementing it just implies implementing Markers.
 */
package unnamed

interface ExtendedCallback : Markers
