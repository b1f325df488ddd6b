package unnamed

/**
 * Marker with no members; the second type must extend ErrorBase.
 */
interface TypePair<D, E : ErrorBase>
