/*
 * Empty generic interface with an unconstrained type parameter and no members.
 */
package unnamed

interface TypedMarker4<T>
