package unnamed

import air.com.musclemotion.ui.theory_section.search.TheorySectionCategoriesSearchFragment

class TheorySearchCategoriesCoroutine(
    private val fragment: TheorySectionCategoriesSearchFragment,
    private val index: Int
) {

    suspend fun invokeSuspend() {
        // Index 0 collects state; any other index collects events and returns without touching
        // state.
        when (index) {
            0 -> {}
            else -> {
                fragment.viewModel.events.flow.collect(SearchCollector(fragment, 1))
                return
            }
        }

        fragment.viewModel.state.flow.collect(SearchCollector(fragment, 0))
    }
}
