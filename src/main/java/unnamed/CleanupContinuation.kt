/*
 * Suspends collecting the view model's uiState flow when selector is 0, otherwise its uiEvents
 * flow, each with a CleanupProcessor of the same index.
 */
package unnamed

class CleanupContinuation(
    private val owner: ExerciseFiltersBottomSheet,
    private val selector: Int,
) {
    suspend fun invoke(): Any? = if (selector == 0) {
        owner.viewModel.uiState.flow.collect(CleanupProcessor(owner, 0))
    } else owner.viewModel.uiEvents.flow.collect(CleanupProcessor(owner, 1))
}
