/*
 * Interface with no members that has package-private access, so only this package can see it.
 */
package unnamed;

interface Placeholder {
}
