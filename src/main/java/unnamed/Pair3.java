/*
 * Declares an empty, package-private generic interface with two type parameters.
 */
package unnamed;

interface Pair3<A, B> {}
