/*
 * Joins ContextSupplier and TypedSupplier for one type T, adding nothing.
 */
package unnamed;

public interface TypedValueContract<T> extends ContextSupplier<T>, TypedSupplier<T> {
}
