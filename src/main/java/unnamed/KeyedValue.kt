/*
 * Declares an empty generic interface with type parameters T and K.
 */
package unnamed

interface KeyedValue<T, K>
