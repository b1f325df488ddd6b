/*
 * Declares InternalApi4, an empty interface carrying the ApiMarker annotation.
 */
package unnamed

@ApiMarker
interface InternalApi4
