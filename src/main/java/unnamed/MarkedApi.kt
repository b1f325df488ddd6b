/*
 * An empty public interface carrying the ApiMarker annotation.
 */
package unnamed

@ApiMarker
public interface MarkedApi
