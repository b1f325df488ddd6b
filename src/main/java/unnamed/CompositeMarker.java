/*
 * Marker interface that only extends MarkerInterface and declares no members of its own.
 */
package unnamed;

public interface CompositeMarker extends MarkerInterface {}
