/*
 * Keeps one SessionConfig in an atomic reference and answers the sampling, enablement,
 * restart-timeout and cache-expiry questions from it. Construction launches a CacheDataCollector
 * in a scope on backgroundContext. The first getter that finds the reference empty blocks its
 * thread with runBlocking until a config is loaded. fetchConfig passes a new config to the session
 * store and logs an IOException instead of throwing it.
 */
package unnamed

import io.sentry.android.core.SentryLogcatAdapter
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Provider of configs of sessions SDK.
 */
class SessionConfigProvider(
    private val backgroundContext: CoroutineContext,
    private val timeProvider: SourceProvider2,
    private val sessionStore: SessionStore,
) : SessionConfigSource {
    /**
     * Null until a config is stored; getCachedConfig fills it on first use.
     */
    private val cachedConfig = AtomicReference<SessionConfig>()

    init {
        CoroutineScope(backgroundContext).launch(block = CacheDataCollector(this, null, 0))
    }

    override val samplingRate: Double?
        get() {
            val samplingRate = getCachedConfig().samplingRate
            return samplingRate
        }

    override val isCacheExpired: Boolean
        get() {
            val cacheTime = getCachedConfig().cacheTimestamp
            val cacheDuration = getCachedConfig().cacheDuration
            // A missing timestamp or a missing duration counts as expired. For example, a cache
            // time of 1000 with a duration of 300 is expired at 1300, because 300 >= 300, and
            // still fresh at 1299.
            return if (cacheTime == null || cacheDuration == null) {
                true
            } else {
                val currentTime = timeProvider.getSource().timestamp
                (currentTime - cacheTime) >= cacheDuration
            }
        }

    override val isSessionEnabled: Boolean?
        get() {
            val sessionEnabled = getCachedConfig().sessionEnabled
            return sessionEnabled
        }

    override suspend fun fetchConfig(newConfig: SessionConfig) {
        try {
            // Only IOException is caught here; any other exception propagates to the caller.
            sessionStore.load(SuspendTaskContinuation(newConfig, null, 9))
        } catch (e: IOException) {
            SentryLogcatAdapter.w("FirebaseSessions", "Failed to update config values: $e")
        }
    }

    override val sessionRestartTimeout: Int?
        get() {
            return getCachedConfig().restartTimeout
        }

    fun getCachedConfig(): SessionConfig {
        if (cachedConfig.get() == null) {
            // runBlocking holds the calling thread until the collector returns a config.
            val config = runBlocking(EmptyCoroutineContext, CacheDataCollector(this, null, 1))
            // Keep whichever config was stored first
            while (true) {
                // The loop retries only when the swap failed yet the slot reads null again.
                // Otherwise a stored value, this thread's or another's, ends it, and the return
                // reads that value.
                if (cachedConfig.compareAndSet(null, config)) {
                    break
                }
                if (cachedConfig.get() == null) {
                    continue
                } else {
                    break
                }
            }
        }
        return cachedConfig.get()
    }
}
