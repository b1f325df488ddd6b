/*
 * Suspend lambda that calls fetch on the owner's syncApi and returns what it yields, resuming once
 * if the fetch suspends. The state field marks the resume point: 0 starts the fetch, and 1
 * receives the fetched value.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

import java.io.Serializable

class ResultCoroutine(@JvmField val lazyStore: OwnerCoroutine, completion: CoroutineContinuation?) :
    SuspendLambda(1, completion), ResultMapper {
    @JvmField
    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (this.state) {
            0 -> {
                CoroutineHelpers.throwOnFailure(result)
                val mediaRemoteDataSource = this.lazyStore.syncApi
                // Set before fetch, so a resume after suspension enters branch 1, which rethrows a
                // failure or returns the delivered value.
                this.state = 1
                val serializable: Serializable? = mediaRemoteDataSource.fetch(this)
                val coroutine_suspended = CoroutineState.COROUTINE_SUSPENDED
                if (serializable === coroutine_suspended) {
                    return coroutine_suspended
                }
                return serializable
            }

            1 -> {
                CoroutineHelpers.throwOnFailure(result)
                return result
            }

            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Every invoke builds a fresh instance at state 0 and runs it.
     */
    override fun invoke(continuation: Any?): Any? {
        return ResultCoroutine(this.lazyStore, continuation as CoroutineContinuation?).invokeSuspend(UnitValue.INSTANCE)
    }
}
