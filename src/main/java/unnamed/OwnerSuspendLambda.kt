/*
 * Coroutine body that fetches the client config from the data source's repository, written as a
 * one-argument function whose argument is the continuation. On the first run (label 0), it sets
 * label to 1 before calling fetchClientConfig, so a later resume just checks and returns that
 * call's result. Any other label is rejected as a resume before invoke.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class OwnerSuspendLambda(
    val dataSource: LocalDataSourceImpl,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), OneArgFunction {
    var label = 0

    override fun invoke(value: Any?): Any? {
        val continuation = value as Continuation<Any?>
        // Each invoke runs a fresh instance, so label starts at 0.
        return OwnerSuspendLambda(dataSource, continuation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label == 1) {
                ResultUtils.throwOnFailure(result)
                return result
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultUtils.throwOnFailure(result)
        val repository = dataSource.repository
        label = 1
        val config: Any? = repository.fetchClientConfig(this)
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (config === suspended) {
            return suspended
        }
        return config
    }
}
