/*
 * Marks a ScopedStore of T as readable, without adding members.
 */
package unnamed;

public interface ReadableFlow<T> extends ScopedStore<T> {
}
