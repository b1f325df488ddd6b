package unnamed

/**
 * Runs [block] when the coroutine context of [coroutineScope] holds a transaction element,
 * and fails with an [IllegalStateException] otherwise.
 * @param coroutineScope the coroutine scope whose context is checked
 * @param block the code block to run
 * @return the value returned by the [block]
 */
suspend fun <T> transactionBlock(
    coroutineScope: CoroutineScope2,
    block: suspend () -> T
): T {
    // Only the element's presence is checked. The block runs in the caller's context, and no
    // transaction is started here.
    return if (coroutineScope.coroutineContext[TransactionContextElement.Key] != null) {
        block()
    } else {
        error("Expected a TransactionElement in the CoroutineContext but none was found.")
    }
}
