/*
 * A result producer that can also be called with an optional lifecycle and a suspend task.
 */
package unnamed

interface AsyncOperation<T> : ResultProducer<T> {
    operator fun invoke(lifecycle: Any?, operation: SuspendTaskLambda): Any
}
