/*
 * Package-private qualifier marker interface with no members.
 */
package unnamed;

@ProvidedMarkers.QualifierMarker
interface ServiceMarkerA {
}
