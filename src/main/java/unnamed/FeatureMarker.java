/*
 * Declares an empty package-private interface, usable only inside package unnamed.
 */
package unnamed;

interface FeatureMarker {
}
