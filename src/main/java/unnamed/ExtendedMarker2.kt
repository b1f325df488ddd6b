/*
 * Declares an interface that only extends MarkerBase and adds no members.
 */
package unnamed

interface ExtendedMarker2 : MarkerBase
