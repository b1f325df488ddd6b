/*
 * Generic interface with type parameter T and no members.
 */
package unnamed

interface TypedHandle<T>
