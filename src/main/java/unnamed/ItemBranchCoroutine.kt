/*
 * Collects two view-model flows of the fragment, each into a FragmentItemCollector told apart by
 * index 0 or 1; ViewUtils.notifyDone runs only after the cache flow completes.
 */
package unnamed

class ItemBranchCoroutine(
    private val fragment: HomeDetailsFragment,
) {

    suspend fun collectCache() {
        val cache = fragment.viewModel.cacheFlow
        val collector = FragmentItemCollector(fragment, 0)
        cache.flow.collect(collector)
        ViewUtils.notifyDone()
    }

    suspend fun collectEvents() {
        val events = fragment.viewModel.eventsFlow
        val collector = FragmentItemCollector(fragment, 1)
        events.flow.collect(collector)
    }
}
