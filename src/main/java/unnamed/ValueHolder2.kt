/*
 * Empty generic interface; no member uses its type parameter V.
 */
package unnamed

interface ValueHolder2<V> {}
