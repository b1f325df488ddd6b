/*
 * Package-private interface with no members, so implementing it only adds a type tag.
 */
package unnamed;

interface TaggedMarkerInterface {
}
