/*
 * Repository contract over a result type T: adds and removes items through task objects with
 * callbacks; disposable.
 */
package unnamed

interface ContentRepository<T> : Disposable {
    fun addItem(request: SuspendTaskLambda, callback: TaskCallback): T

    fun responseHandler(): ResponseHandler

    fun removeItem(request: CoroutineTaskRunner, callback: TaskCallback): T
}
