/*
 * Declares no members; only its type parameter T distinguishes it.
 */
package unnamed;

public interface TypedMarker9<T> {
}
