/*
 * Marker interface that declares no members beyond those of MetadataMarker.
 */
package unnamed

interface ContinuationMarker : MetadataMarker
