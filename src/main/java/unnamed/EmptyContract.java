/*
 * Package-private interface with no members, so implementers take on nothing.
 */
package unnamed;

interface EmptyContract {
}
