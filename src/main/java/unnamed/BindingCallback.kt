/*
 * Declares a public interface that extends ValueHolder.Listener and adds nothing.
 */
package unnamed

public interface BindingCallback : ValueHolder.Listener
