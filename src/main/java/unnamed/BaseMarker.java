/*
 * Declares a package-private marker interface that adds nothing to MarkerInterface.
 */
package unnamed;

interface BaseMarker extends MarkerInterface {
}
