/*
 * Declares a covariant interface extending FlowSource of the same type, adding nothing.
 */
package unnamed

public interface ValueObserver<out T : Any?> : FlowSource<T>
