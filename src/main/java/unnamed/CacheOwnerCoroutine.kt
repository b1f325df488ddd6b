package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Coroutine body for several flow-related jobs of [BaseMainActivity]; [caseIndex] selects the job.
 * The activity launches it in its lifecycle scope.
 */
class CacheOwnerCoroutine(
    private val owner: BaseMainActivity,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }

    suspend fun invokeSuspend(): Any? {
        // Any index other than 0, 1 and 3 runs the else branch, including 2.
        return when (caseIndex) {
    0 -> {
            owner.getViewModel().refreshRequestsFlow.collect(ActivityFlowCollector(owner, 0))
        }
    1 -> {
            owner.getViewModel().restoreRequestsFlow.collect(ActivityFlowCollector(owner, 2))
        }
    3 -> {
            owner.getViewModel().loadingStateFlow.collect(ActivityFlowCollector(owner, 3))
        }
    else -> {
                // Waits for the view model task to finish, then reads the current result
                val viewModel = owner.getViewModel()
                // join() suspends until the task completes, so the flow is read only after it.
                viewModel.viewModelScope.launch { viewModel.handleSubscriptionState() }.join()
                owner.getViewModel().resultsflow.first()
            }
    }
    }
}
