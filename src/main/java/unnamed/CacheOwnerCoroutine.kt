package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Coroutine body for several flow-related jobs of [BaseMainActivity]; [caseIndex] selects the job.
 */
class CacheOwnerCoroutine(
    private val owner: BaseMainActivity,
    private val caseIndex: Int,
) {
    suspend fun invokeSuspend(): Any? {
        // Any index other than 0, 1 and 3 runs the else branch, including 2.
        return when (caseIndex) {
    0 -> {
            owner.viewModel.syncRequestsFlow.collect(BaseMainActivityCollector(owner, 0))
        }
    1 -> {
            owner.viewModel.restoreRequestsFlow.collect(BaseMainActivityCollector(owner, 2))
        }
    3 -> {
            owner.viewModel.loadingStateFlow.collect(BaseMainActivityCollector(owner, 3))
        }
    else -> {
                // Waits for the view model task to finish, then reads the current result
                val viewModel = owner.viewModel
                // join() suspends until the task completes, so the flow is read only after it.
                viewModel.launch(block = MainViewModelTask(viewModel, null)).join()
                owner.viewModel.resultFlow.first()
            }
    }
    }
}
