package unnamed

import kotlinx.coroutines.flow.first

/**
 * Updates the list state of [SubJointViewModel] or its flag flow; [caseIndex] selects the job.
 */
class FilterCoroutine(
    private val viewModel: SubJointViewModel,
    private val publicOnly: Boolean,
    private val caseIndex: Int,
) {
    suspend fun invokeSuspend() {
        when (caseIndex) {
    0 -> {
            val flow = viewModel.stateFlow
            // A null current state ends the job without emitting.
            val listState = flow.first() ?: return
            // With publicOnly, selected items become active and the rest keep their flag;
            // otherwise every item becomes inactive.
            val filteredItems = listState.items.map { item ->
                if (publicOnly) {
                    if (item.isSelected) item.copy(isActive = true) else item
                } else {
                    item.copy(isActive = false)
                }
            }
            val nextState = listState.copy(items = filteredItems)
            // Follows the first selected item, or null when none is.
            viewModel.selectedId = nextState.items.firstOrNull { it.isSelected }?.id
            flow.emit(nextState)
        }
    else -> {
            viewModel.publicOnlyFlow.value = publicOnly
        }
    }
    }
}
