/*
 * Package-private interface with no members, tagged with InterfaceMarkerAnnotation.
 */
package unnamed;

@InterfaceMarkerAnnotation
interface Marker3 {
}
