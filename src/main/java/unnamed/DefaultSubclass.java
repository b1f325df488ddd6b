/*
 * Concrete subclass of ConnectionEventListener that adds no behavior of its own.
 */
package unnamed;

public final class DefaultSubclass extends ConnectionEventListener {}
