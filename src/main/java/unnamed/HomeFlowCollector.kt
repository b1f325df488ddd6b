package unnamed

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope

/**
 * The home screen's collectors, run in its view's lifecycle scope: [kind] 0 shows the banner the
 * view model picks, 1 the loading and error events of its requests, 2 the feed's sections.
 */
class HomeFlowCollector(
    private val fragment: HomeFragment,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> {
                val handler = BannerActionHandler(fragment, 0)
                viewModel.bannerState.collect { handler.process(it) }
            }
            1 -> {
                val handler = BannerActionHandler(fragment, 1)
                viewModel.requestEvents.collect { handler.process(it) }
            }
            else -> viewModel.items.collect { items ->
                val list = fragment.homeBinding?.sixth as RecyclerView?
                // A row that arrives above the first one (new content comes last) shows, if the list stood at its top.
                val atTop = list?.canScrollVertically(-1) == false
                (list?.adapter as HomeScreenAdapter?)?.submitListWithCallback(items) { if (atTop) list?.scrollToPosition(0) }
                // A sale popup kept pending until the feed had rows opens now (as the posture list's does).
                val popup = viewModel.uiState
                if (items.isNotEmpty() && popup.pending) {
                    viewModel.uiState = SalePopupState(false, null)
                    StateCallback(fragment, 0).invoke(popup)
                }
            }
        }
    }
}
