/*
 * Declares an empty package-private generic interface with one type parameter.
 */
package unnamed;

interface TypedMarker11<T> {
}
