/*
 * Generic interface with one type parameter S and no members.
 */
package unnamed;

public interface Stateful<S> {
}
