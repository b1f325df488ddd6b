/*
 * Runs one of three loading jobs for a filters tab, chosen by index. Two jobs pass a view-model
 * flow to a ScrollFilterCallback. The third waits for filters and picks the one named by the
 * fragment argument. It then fills the filter adapter with plain and grouped items.
 */
package unnamed

import kotlinx.coroutines.flow.first

class FilterLoadCoroutine(
  private val owner: FiltersTabFragment,
  private val index: Int
) {

  suspend fun run() {
    when (index) {
      0 -> owner.viewModel.filterEvents.collect(ScrollFilterCallback(owner, 0))
      1 -> owner.viewModel.filterState.collect(ScrollFilterCallback(owner, 1))
      else -> {
        // Suspends until the filters flow emits a non-empty list, then uses only that list.
        val currentFilterList: List<ExerciseFilter> = owner.viewModel.filters.first {
          it.isNotEmpty()
        }
        val filterId = owner.arguments?.getString("filter_id_key")
        // Stays null when no filter id equals the argument, and then the adapter is left
        // untouched.
        owner.filterSelection = currentFilterList.firstOrNull {
          it.filterId == filterId
        }
        owner.filterSelection?.let { filterSelection ->
          val filterList = mutableSetOf<FilterItem>()
          val subFilters = filterSelection.filterList
          owner.updateButtonVisibility(filterSelection)
          for (filter in subFilters) {
            val list = filter.title.split("|")
            when {
              list.size == 1 -> {
                filterList.add(
                  AdapterData(
                    filter.filterId,
                    filter.title
                  )
                )
              }
              // Split always returns at least one part, so this branch takes titles with two or
              // more parts and groups them by the text before the first bar.
              list.isNotEmpty() -> {
                // True when no group with this prefix is in the set yet, so each prefix builds its
                // group once. For example, Legs|Squat and Legs|Lunge give one group Legs holding
                // Squat and Lunge.
                val exists = filterList.firstOrNull { it is ProductGroup && it.title == list.first() } == null
                if (exists) {
                  var filterGroup = list.first()
                  var exercises = ProductGroup(false, filterGroup, emptyList())
                  subFilters.forEach { subFilter ->
                    val filterList = subFilter.title.split("|")
                    if (filterList.isNotEmpty() && filterList.size == 2 && filterList.first() == filterGroup) {
                      exercises = exercises.copy(items = exercises.items + AdapterData(subFilter.filterId, filterList.last()))
                    }
                  }
                  filterList.add(exercises)
                }
              }
            }
          }
          owner.filterAdapter.submitList(filterList.toList())
          // Selections are marked after the list is submitted.
          owner.filterAdapter.submitFilters(owner.viewModel.selectedFilters())
        }
      }
    }
  }
}
