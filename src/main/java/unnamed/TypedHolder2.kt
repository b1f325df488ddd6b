/*
 * Declares an empty generic interface with a covariant out type parameter.
 */
package unnamed

interface TypedHolder2<out T>
