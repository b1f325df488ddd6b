/*
 * Marker interface that extends Callback under the Secondary annotation; it adds nothing.
 */
package unnamed;

@MetadataMarker2.Secondary
interface Callback6 extends Callback {
}
