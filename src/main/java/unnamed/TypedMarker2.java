/*
 * Declares an empty generic interface whose type parameter carries no members.
 */
package unnamed;

public interface TypedMarker2<T> {
}
