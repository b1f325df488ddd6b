/*
 * Empty generic interface with two type parameters and no members.
 */
package unnamed

interface Graph<V, E>
