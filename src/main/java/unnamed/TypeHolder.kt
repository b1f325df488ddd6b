/*
 * A generic interface with no members; T appears in no signature here.
 */
package unnamed

interface TypeHolder<T>
