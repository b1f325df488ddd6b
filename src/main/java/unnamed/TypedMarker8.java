/*
 * Empty generic marker interface with a type parameter T and no members.
 */
package unnamed;

public interface TypedMarker8<T> {
}
