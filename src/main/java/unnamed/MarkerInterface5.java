/*
 * Package-private interface with no members, tagged with TypeMarker; it serves only as a marker.
 */
package unnamed;

@TypeMarker
interface MarkerInterface5 {}
