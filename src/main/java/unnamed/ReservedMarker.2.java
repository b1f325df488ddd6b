package unnamed;

/**
 * Declares no members, so implementing it adds only the type tag.
 */
interface ReservedMarker {
}
