package unnamed

/**
 * Used  when you need to block current thread waiting for a result
 */
class ResultWaiter<T : Any?>(dependencies: ScreenDependencies) : ResultBase<T>(dependencies), DualCallback<Any?> {

    val helper = PurchaseCache(this)

    override fun onSuccess(value: Any?) {
        // Values isSuccess rejects are handed to deliver instead.
        if (isSuccess(value)) emitSuccess(value) else deliver(value)
    }


    override fun onError(value: Any?) {
        if (isFailure(value)) emitError(value) else deliver(value)
    }

    /**
     * Blocks the caller until state reaches SUCCESS or FAIL; if it never does, this loops forever.
     */
    @Suppress("UNCHECKED_CAST")
    fun deliver(payload: Any?) {
        // Spin until the state has become final
        while (true) {
            val current = state
            if (current == ResultState.SUCCESS || current == ResultState.FAIL) break
            Thread.yield()
        }
        callbackProvider.get().invoke(target as Any, payload as T)
    }
}
