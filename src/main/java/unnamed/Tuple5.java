/*
 * Generic interface with five type parameters and no members.
 */
package unnamed;

public interface Tuple5<V1, V2, V3, V4, U> {
}
