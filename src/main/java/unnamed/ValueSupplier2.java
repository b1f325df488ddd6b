package unnamed;

public interface ValueSupplier2<T> {
    /**
     * Returns Object, not T, so callers must cast the result.
     */
    Object get();
}
