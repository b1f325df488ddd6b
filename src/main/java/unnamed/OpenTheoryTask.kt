package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Opens a theory item tapped in a home carousel once the view model has published it (kind 2 of
 * SubItemContinuation loads it). An item that could not be loaded opens nothing. Further taps
 * are ignored until this ends.
 */
class OpenTheoryTask(
    private val fragment: HomeFragment,
    private val itemId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val item = fragment.viewModel.subItemFlow.first()
            if (item != null && item.id == itemId) {
                openContentItem(fragment, item, item.sectionId, listOf(item))
            }
        } finally {
            fragment.lockedItemJob = null
        }
    }
}
