/*
 * Repository contract that is a DataFlow of T and adds no members.
 */
package unnamed

interface TypedRepository<T> : DataFlow<T>
