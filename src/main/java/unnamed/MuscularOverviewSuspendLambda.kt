package unnamed

import kotlin.coroutines.Continuation
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that collects one of the fragment's view model states;
 * [type] 0 collects the overview state (the selected sub-muscle, whose name titles the toolbar,
 * empty until it is known), any other value the loading state (the progress bar). The
 * continuation is not used: the block runs in the scope that launches it.
 */
class MuscularOverviewSuspendLambda(
    @JvmField val fragment: MuscularOverviewFragment,
    continuation: Continuation<Any?>?,
    @JvmField val type: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        when (type) {
            0 -> viewModel.selectedSubMuscleFlow.collect { subMuscle ->
                MuscularOverviewFragment.setupToolbar(fragment, subMuscle?.name.orEmpty())
            }
            else -> viewModel.loading.collect { loading ->
                fragment.binding?.progressBar?.isVisible = loading
            }
        }
    }
}
