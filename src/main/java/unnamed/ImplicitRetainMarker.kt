/*
 * Marker interface, tagged with DeclarationMarker, that extends Markers.Marker without adding
 * members.
 */
package unnamed

@DeclarationMarker
interface ImplicitRetainMarker : Markers.Marker
