/*
 * Groups a nested Marker interface that carries MarkerAnnotation.
 */
package unnamed

public interface Markers2 {
    @MarkerAnnotation
    public interface Marker
}
