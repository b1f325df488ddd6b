package unnamed

import air.com.musclemotion.data.local.entity.exercises.ExerciseEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The search of the exercise list ([ExercisesSharedViewModel.searchExercises]): the stored
 * exercises narrowed to [query] and the applied filters, published as the list's items. The
 * callback fires once, after the items are published.
 */
class ExerciseSearchCoroutine(
    private val viewModel: ExercisesSharedViewModel,
    private val callback: (() -> Any?)?,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        vm.searchQuery = query
        val exercises = vm.dispatchers.observeExercisesWithSaved().first().getOrNull().orEmpty()
        val groups = vm.dispatchers.getFilters().first().getOrNull().orEmpty()
        // The applied filters, as the stored sub filters that carry their group's id.
        val selectedIds = vm.filters.value.map { it.filterId }.toSet()
        val subFilters = groups.flatMap { it.subFilters }.filter { it.id in selectedIds }
        val found = vm.navigationState.invoke(exercises, query, subFilters, groups)
        // Subscribers see nothing locked, while the real premium flag is still passed on.
        val isSubscribed = vm.repository.isPremium()
        vm.searchResults.value = found.map { it.toPreview(isSubscribed) }
        vm.isFirstLoad = false
        callback?.invoke()
    }

    private fun ExerciseEntity.toPreview(isSubscribed: Boolean) = ItemPreview(
        id, name, isPaid, comingsoon, thumbnailUrl, wideThumbnailImageUrl, filters, firstVideo, isSaved,
        generalExerciseId, if (isSubscribed) false else isPaid, null, null, null, null, null, id, null, null, null, null,
        "", "", createdBy, null, null, primaryFilterIds,
    )
}
