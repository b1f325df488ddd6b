/*
 * Marker interface with two type parameters and no methods.
 */
package unnamed;

public interface PreloadKey<T, PreloadStatusT> {
}
