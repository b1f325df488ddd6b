/*
 * Declares StatefulStore, an empty generic interface with the single type parameter V.
 */
package unnamed

interface StatefulStore<V>
