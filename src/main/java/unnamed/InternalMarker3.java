package unnamed;

/**
 * Package-private marker interface that declares no members.
 */
@DeclarationScope
interface InternalMarker3 {
}
