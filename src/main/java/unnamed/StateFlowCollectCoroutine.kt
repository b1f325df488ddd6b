/*
 * Collects five view-model flows of the fragment, each into a CollectLambda told apart by index 0
 * to 4. Each method suspends until its flow completes, so each needs its own coroutine. Only
 * collectInitial calls ViewUtils.notifyDone, and only after its flow ends.
 */
package unnamed

class StateFlowCollectCoroutine(
    private val fragment: OriginInsertionFragment,
) {
    suspend fun collectSection() {
        val flow = fragment.viewModel.section
        flow.flow.collect(CollectLambda(fragment, 0))
    }

    suspend fun collectPending() {
        val flow = fragment.viewModel.pending
        flow.flow.collect(CollectLambda(fragment, 1))
    }

    suspend fun collectInitial() {
        val flow = fragment.viewModel.initial
        flow.flow.collect(CollectLambda(fragment, 2))
        ViewUtils.notifyDone()
    }

    suspend fun collectItems() {
        val flow = fragment.viewModel.items
        flow.flow.collect(CollectLambda(fragment, 3))
    }

    suspend fun collectLoading() {
        val flow = fragment.viewModel.loading
        flow.flow.collect(CollectLambda(fragment, 4))
    }
}
