/*
 * Empty marker interface whose non-null type parameter is covariant.
 */
package unnamed

interface TypedMarker3<out T : Any>
