/*
 * ValueSource whose element type must be comparable to itself; it adds no members.
 */
package unnamed

public interface OrderedSource<T : Comparable<T>> : ValueSource<T>
