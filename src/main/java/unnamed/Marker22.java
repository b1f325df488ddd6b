/*
 * Empty interface carrying the @Marker annotation; it declares no members of its own.
 */
package unnamed;

@Marker
interface Marker22 {
}
