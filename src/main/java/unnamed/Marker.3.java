package unnamed;

/**
 * Declares no members, so implementing it adds nothing to a type.
 */
interface Marker {
}
