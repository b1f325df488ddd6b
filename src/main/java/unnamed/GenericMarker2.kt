/*
 * Declares an internal generic interface with two type parameters and no members, so implementing
 * it adds no methods.
 */
package unnamed

internal interface GenericMarker2<T, V>
