/*
 * Runs one home-screen load for a HomeViewModel as a suspend lambda, and the integer kind picks
 * which load runs. Kind 0 runs the content updater with the backend flag on, and kind 1 combines
 * three observeNewPopular streams, the home data and the analytics filters through
 * FeedFilterTransform into an IndexedCollector. Any other kind runs the updater with the flag off.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class FeedLoadSuspend(private val owner: HomeViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    private suspend fun loadTrendingAndPopular() {
        combine(
            owner.userRepository.observeNewPopular("trending"),
            owner.userRepository.observeNewPopular("popular"),
            owner.userRepository.observeNewPopular("new"),
            owner.userRepository.observeHomeScreenData(),
            owner.analytics.getFilters(),
            FeedFilterTransform(owner)
        ).collect(IndexedCollector(owner))
    }

    private suspend fun loadFeed(useBackend: Boolean) {
        val result = owner.contentUpdater.execute(useBackend)
        if (result is Failure) {
            // Only a MissingKey failure (the home data request failed) is reported to the screen;
            // any other failure ends the load without reporting.
            val cause = (result.error as? MissingKey ?: return).cause
            // An AuthError is unwrapped one level, so MissingKey(AuthError(x)) emits x; an
            // AuthError whose own cause is null is emitted itself.
            owner.emitResultWithDefault((cause as? AuthError)?.cause ?: cause)
        }
    }

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (kind) {
            0 -> loadFeed(true)
            1 -> loadTrendingAndPopular()
            else -> {
                loadFeed(false)
                return
            }
        }
        return
    }
}
