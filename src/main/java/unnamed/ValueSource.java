package unnamed;

/**
 * Declares no members; only the type parameter T.
 */
public interface ValueSource<T> {}
