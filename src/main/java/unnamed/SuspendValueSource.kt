/*
 * Task that offers a value both directly, possibly null, and through a suspending load.
 */
package unnamed


interface SuspendValueSource<T : Any> : Task {
    fun get(): T?
    suspend fun load(): T?
}
