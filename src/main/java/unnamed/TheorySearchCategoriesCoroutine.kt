package unnamed

import air.com.musclemotion.ui.theory_section.search.TheorySectionCategoriesSearchFragment
import android.view.View
import kotlinx.coroutines.flow.combine

/** The two collectors of the theory section search screen, each run in the view's lifecycle scope. */
class TheorySearchCategoriesCoroutine(
    private val fragment: TheorySectionCategoriesSearchFragment,
    @Suppress("unused") private val index: Int?,
) {
    /**
     * Shows the results of each query; the "nothing found" placeholder shows for a query with no
     * match, and the list is empty while no query is typed. The query is collected too: a query
     * with no match after an empty list leaves the items unchanged.
     */
    suspend fun getDataFromSearchableItemsList() {
        fragment.viewModel.itemsFlow.combine(fragment.viewModel.query) { items, _ -> items }.collect { items ->
            val binding = fragment.binding ?: return@collect
            (binding.recyclerView.adapter as? SearchResultsAdapter)?.submitList(items)
            val noMatch = items.isEmpty() && fragment.viewModel.query.value.isNotBlank()
            binding.placeholder.visibility = if (noMatch) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (noMatch) View.GONE else View.VISIBLE
        }
    }

    /** Shows the progress until the section's content is there. */
    suspend fun getDataFromSearchableAndSearchableCategoriesLists() {
        fragment.viewModel.isLoading.collect { loading ->
            fragment.viewModel.isFullDataLoaded = !loading
            fragment.binding?.progress?.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }
}
