/*
 * Interface with no members, usable only as a type marker.
 */
package unnamed

internal interface EmptyMarker2 {
}
