/*
 * Marks a type with one type parameter and declares no members.
 */
package unnamed;

public interface TypedMarker<V> {}
