/*
 * An empty, package-private marker interface that declares no members.
 */
package unnamed;

interface InternalMarker5 {
}
