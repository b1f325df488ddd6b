/*
 * Package-private marker interface with no members, carrying two annotations.
 */
package unnamed;

@DocumentedRuntimeMarker
@TypeMarker
interface ReservedMarker {
}
