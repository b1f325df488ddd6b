/*
 * Declares an empty interface carrying TypeMarker; it adds no members.
 */
package unnamed

@TypeMarker
interface Marker17 {
}
