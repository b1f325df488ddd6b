/*
 * Declares an interface that extends EventSource and adds no members of its own.
 */
package unnamed

public interface RetryableSource : EventSource
