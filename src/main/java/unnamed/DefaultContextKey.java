package unnamed;

/**
 * Declares no members, so every method comes from CoroutineContext2.Key.
 */
public final class DefaultContextKey implements CoroutineContext2.Key {}
