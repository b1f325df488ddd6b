/*
 * Empty package-private marker interface with no members, visible only within this package.
 */
package unnamed;

interface Marker7 {
}
