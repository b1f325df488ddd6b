package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Brings the exercise list's stored exercises and filters up to the server's, then searches again:
 * kind 1 runs from [ExercisesSharedViewModel]'s constructor and updates the exercises only when the
 * server's are newer; kind 2 is pull to refresh and updates them whatever their age.
 */
class LoadFiltersCoroutine(
    private val viewModel: ExercisesSharedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val exercises = vm.exerciseEvents.updateExercises(kind == 1)
        if (exercises is Failure) vm.logger.logInfo(vm.getRequestTag(), "Update Exercises | Failed | Cause: ${exercises.error}")
        val filters = vm.sessionEvents.updateFilters()
        if (filters is Failure) vm.logger.logInfo(vm.getRequestTag(), "Update Filters | Failed | Cause: ${filters.error}")
        vm.searchExercises(vm.searchQuery, null)
    }
}
