/*
 * Package-private marker interface that declares no members.
 */
package unnamed;

interface MarkerInterface3 {
}
