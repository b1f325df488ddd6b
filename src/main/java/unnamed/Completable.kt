/*
 * Adds completion by value or by error to a deferred task.
 */
package unnamed

interface Completable<T : Any?> : DeferredTask<T> {
    fun onResult(value: Any?): Boolean

    fun onError(e: Throwable): Boolean
}
