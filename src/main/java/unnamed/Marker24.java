/*
 * Package-private empty interface tagged with ClassMarker; it declares no members.
 */
package unnamed;

@ClassMarker
interface Marker24 {}
