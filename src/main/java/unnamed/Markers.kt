/*
 * Nests an empty Marker interface that other types can implement.
 */
package unnamed

interface Markers {
    interface Marker
}
