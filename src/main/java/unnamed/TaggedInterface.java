/*
 * Adds no members; it only gives Settings2 a further public type name.
 */
package unnamed;

public interface TaggedInterface extends Settings2 {
}
