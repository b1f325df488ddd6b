package unnamed

import kotlinx.coroutines.flow.FlowCollector
import air.com.musclemotion.ui.welcome.WelcomeFragment

/**
 * Runs one of the callbacks chosen by kind. Each kind fixes the runtime types of both target and
 * value, and a mismatch throws ClassCastException: 2 the filter groups of a filters view model,
 * 21 the filter tabs' dialog requests, 26 the zoom image; any other kind falls to the last branch
 * and is treated as WelcomeFragment texts (the remote config's LaunchScreenItem). The kinds
 * written for screens this tree holds in other versions stand in ContinuationHandlerScreenRoles.
 */
class ContinuationHandler(@JvmField val target: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val result = value as Result<*>
                val viewModel = target as ExercisesViewModel
                when (result) {
                    is Result.Success -> {
                        // On failure the current filters value is left as it was and only logged.
                        val items = viewModel.toFilterItems(result.value as List<*>)
                        viewModel.filterGroups.value = items
                    }
                    is Result.Failure -> {
                        viewModel.logger.logInfo(viewModel.getRequestTag(), "Get Filters Locally | Failed | Cause: ${result.error}")
                    }
                }
            }
            21 -> {
                val state = value as DialogState
                if (state is CloseRequested) {
                    (target as TabFiltersViewModel).close()
                }
            }
            26 -> showZoomImage(target as ZoomImageFragment, value as String)
            else -> showWelcomeTexts(target as WelcomeFragment, value as LaunchScreenItem?)
        }
    }
}
