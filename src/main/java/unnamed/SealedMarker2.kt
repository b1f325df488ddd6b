package unnamed

/**
 * Declares no members, so it only groups the types that implement it.
 */
interface SealedMarker2 {
}
