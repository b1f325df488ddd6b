/*
 * Package-private interface with no members; it serves only as a type marker.
 */
package unnamed;

interface EmptyMarker3 {}
