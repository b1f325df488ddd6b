package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The user's positive events (a video watched, a folder saved, ...) reach the main view model:
 * unless the pricing screen is open, the popups they may earn (rating, offers) are checked; then
 * the caller is told.
 */
class ItemsTask(
    private val viewModel: MainViewModel,
    private val items: List<*>,
    private val callback: ItemsCallback?,
    private val isChartOpen: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.activityLogger.logInfo(viewModel.getRequestTag(), "checkPositiveEvents() -> events: $items, isChartOpen: $isChartOpen")
        if (!isChartOpen) {
            viewModel.handleSubscriptionState()
        }
        withContext(Dispatchers.Main) { callback?.onItemsSynced() }
    }
}
