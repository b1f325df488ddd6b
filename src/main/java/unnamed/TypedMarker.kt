package unnamed

/**
 * Declares no members; S only tags the implementing types.
 */
interface TypedMarker<S>
