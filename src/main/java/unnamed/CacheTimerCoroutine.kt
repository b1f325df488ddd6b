package unnamed

/**
 * Runs the data caching of [MainViewModel] and logs how long it took.
 */
class CacheTimerCoroutine(
    private val manager: MainViewModel,
) {
    suspend fun invokeSuspend() {
        val cache = manager
        val startTimer = System.currentTimeMillis()
        manager.connectivityChecker.startDataCaching()
        // Reached only if startDataCaching returns without throwing; a throw also skips the log
        // and leaves cacheJob set.
        cache.canRetry = true
        val totalTime = System.currentTimeMillis() - startTimer
        manager.logger7.log(manager.tag, "Caching ended in $totalTime ms")
        manager.cacheJob = null
    }
}
