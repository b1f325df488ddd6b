/*
 * Generic interface with one type parameter V and no members.
 */
package unnamed

interface ValueHolder<V>
