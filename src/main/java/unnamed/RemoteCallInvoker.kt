package unnamed

/**
 * Runs one tracker request. The callback gets the text on Success and an empty string on any
 * Failure.
 */
class RemoteCallInvoker(
    @JvmField val client: VideoPlayerViewModel,
    @JvmField val city: String?,
    @JvmField val state: String?,
    @JvmField val orderBy: String?,
    @JvmField val orderDirection: String?,
    @JvmField val page: Boolean,
    @JvmField val callback: PopupAwareListener,
    completion: ContinuationHandle?,
) : RuntimeSuspendingLambda(2, completion), SuspendBlock {
    @JvmField
    var label: Int = 0

    /**
     * Copies every request input so a new run repeats the same request.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val page = this.page
        val callback = this.callback
        return RemoteCallInvoker(client, city, state, orderBy, orderDirection, page, callback, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeHandle?
        return (create(p2 as ContinuationHandle?, scope) as RemoteCallInvoker).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(outcome)
                val tracker = client.analyticsTracker
                label = 1
                outcome = tracker.request(this, city, state, orderBy, orderDirection, page)
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(outcome)
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val callResult = outcome as CallResult
        val callback = this.callback
        if (callResult is Success) {
            callback.invoke(callResult.value as String?)
        } else {
            // A result that is neither Success nor Failure ends in Unreachable.fail.
            if (callResult !is Failure) {
                Unreachable.fail()
                return null
            }
            // The failure detail is dropped, so the callback cannot tell a failure from a
            // successful empty string.
            callback.invoke("")
        }
        return UnitValue.INSTANCE
    }
}
