/*
 * Package-private interface declaring no members.
 */
package unnamed;

interface SecondaryMarkerInterface2 {
}
