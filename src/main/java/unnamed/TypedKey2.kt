/*
 * Member-less marker interface with two type parameters.
 */
package unnamed

interface TypedKey<T, D>
