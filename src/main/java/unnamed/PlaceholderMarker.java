/*
 * Declares a package-private marker interface with no members.
 */
package unnamed;

interface PlaceholderMarker {
}
