/*
 * Declares a generic interface over T and V with no members.
 */
package unnamed

interface TypeMapping<T, V>
