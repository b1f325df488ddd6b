package unnamed

import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the page requests of the muscular overview's view model (pageIndexes) with the pager:
 * on the first creation ([isInitialLaunch]) the page is set without the scroll animation,
 * after a recreation it scrolls. [kind] 5 is the only use; the continuation is not used.
 */
class InitialStateJob(
    private val fragment: MuscularOverviewFragment,
    private val isInitialLaunch: Boolean,
    continuation: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.pageIndexes.collect { page ->
            fragment.binding?.viewPager?.setCurrentItem(page, !isInitialLaunch)
        }
    }
}
