/*
 * Empty marker interface with a nested empty Marker interface, no methods.
 */
package unnamed;

public interface SealedMarker {

    public interface Marker {
    }
}
