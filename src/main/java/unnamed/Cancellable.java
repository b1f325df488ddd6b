package unnamed;

/**
 * Adds no members of its own beyond Kotlin's Function1.
 */
public interface Cancellable extends kotlin.jvm.functions.Function1<Object, Object> {}
