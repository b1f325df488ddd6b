package unnamed;

/**
 * Joins ContextSupplier and TypedMarker7 for the same type parameter and adds no members of its
 * own.
 */
public interface ScopedStore<T> extends ContextSupplier<T>, TypedMarker7<T> {
}
