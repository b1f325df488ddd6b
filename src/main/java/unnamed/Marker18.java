/*
 * Package-private interface with no members; nothing is declared for implementers.
 */
package unnamed;

interface Marker18 {
}
