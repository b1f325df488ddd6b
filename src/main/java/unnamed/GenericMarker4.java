/*
 * Empty generic interface with type parameter T and no methods.
 */
package unnamed;

public interface GenericMarker4<T> {
}
