/*
 * Empty marker interface extending ParentMarkerInterface, annotated with
 * MetadataMarker2.Secondary.
 */
package unnamed;

@MetadataMarker2.Secondary
interface DatabaseMarker extends ParentMarkerInterface {
}
