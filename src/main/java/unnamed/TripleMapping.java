/*
 * Generic interface with three type parameters and no members.
 */
package unnamed;

public interface TripleMapping<K, V1, V2> {
}
