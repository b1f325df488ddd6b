/*
 * A suspending step that maps a value to another value of the same type.
 */
package unnamed

interface Processor<T> {
    suspend fun process(value: T): T
}
