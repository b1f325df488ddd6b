package unnamed

/**
 * Adds no members to Channel2. E is the element type carried.
 */
@Channel
interface ListSource<E> : Channel2<E>
