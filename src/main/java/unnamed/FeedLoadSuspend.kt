package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class FeedLoadSuspend(private val owner: HomeViewModel, private val kind: Int) {
    private suspend fun loadTrendingAndPopular() {
        combine(
            owner.feedRepository.getByName("trending"),
            owner.feedRepository.getByName("popular"),
            owner.feedRepository.getByName("new"),
            owner.feedRepository.getDao(),
            owner.filtersRepository.getFilters(),
            FeedFilterTransform(owner, null)
        ).collect(IndexedCollector(owner, 14))
    }

    private suspend fun loadFeed(useBackend: Boolean) {
        val result = owner.feedSync.load(useBackend)
        if (result is Failure) {
            // Only a MissingKey failure is passed to handleError; any other failure ends the load
            // without reporting.
            owner.handleError((result.error as? MissingKey ?: return).details)
        }
    }

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Kind 0 syncs with the backend, 1 combines the trending, popular and new feeds with the
        // filters, and any other value syncs without the backend.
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
