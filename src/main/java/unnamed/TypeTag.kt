/*
 * Generic marker interface carrying only its type parameter T.
 */
package unnamed

interface TypeTag<T>
