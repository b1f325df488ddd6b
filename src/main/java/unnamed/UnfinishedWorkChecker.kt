/*
 * Logs the failure, waits a backoff that grows with the retry count, then returns true.
 */
package unnamed

import kotlinx.coroutines.delay

class UnfinishedWorkChecker(
    private val cause: Throwable,
    private val retryCount: Long,
) {
    suspend fun check(): Boolean {
        Logger2.get().error(WorkConstants.TAG, "Cannot check for unfinished work", cause)
        // Example: retryCount 3 gives 90,000 ms, unless MAX_BACKOFF_MILLIS is lower.
        val backoff = (30_000L * retryCount).coerceAtMost(WorkConstants.MAX_BACKOFF_MILLIS)
        delay(backoff)
        return true
    }
}
