/*
 * A package-private generic interface with no members, parameterized by L.
 */
package unnamed;

interface ListenerType<L> {
}
