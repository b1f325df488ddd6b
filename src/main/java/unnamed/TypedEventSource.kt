/*
 * Declares an interface that adds nothing beyond extending Markers.
 */
package unnamed

interface TypedEventSource : Markers
