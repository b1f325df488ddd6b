/*
 * Package-private marker interface that adds nothing to SealedMarkers beyond a distinct type.
 */
package unnamed;

interface SerializableMarker extends SealedMarkers {
}
