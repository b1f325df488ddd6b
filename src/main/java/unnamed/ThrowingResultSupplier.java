/*
 * Marker interface, typed by result R and throwable E, declaring no methods.
 */
package unnamed;

public interface ThrowingResultSupplier<R, E extends Throwable> {}
