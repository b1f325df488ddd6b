/*
 * Extends TypedFlow with the same T and adds no members.
 */
package unnamed

public interface ValueSource<T> : TypedFlow<T>
