/*
 * Declares a marker interface that only extends Markers and adds no members.
 */
package unnamed

interface DerivedMarkers : Markers
