package unnamed

import air.com.musclemotion.ui.search.SearchFragment
import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Four collectors on the view model of SearchFragment, chosen by caseIndex, each showing what it
 * collects on the fragment's views: 0 the results, 1 the loading state, 2 the index letters,
 * 3 the picked topic. Each collects until the view's scope is cancelled.
 */
class SearchFragmentCoroutine(
    @JvmField val receiver: SearchFragment,
    @JvmField val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = receiver.viewModel
        when (caseIndex) {
            0 -> viewModel.searchResults.collect { items ->
                receiver.searchAdapter.submitList(items)
                val binding = receiver.binding ?: return@collect
                // The placeholder tells that a typed query or a picked topic found nothing.
                val searched = receiver.getTrimmedQuery().isNotEmpty() || viewModel.isFiltering
                binding.notFoundedLayoutPlaceholder.visibility = if (items.isEmpty() && searched) View.VISIBLE else View.GONE
            }

            1 -> viewModel.isLoading.collect { loading ->
                receiver.binding?.searchProgress?.visibility = if (loading) View.VISIBLE else View.GONE
            }

            2 -> viewModel.selectedFilters.collect { letters ->
                receiver.recentlySearchedAdapter.submit(letters.map { it.letter }, letters.firstOrNull { it.isSelected }?.letter)
                // The letters index a topic's own list, so they show only while a topic is picked.
                receiver.binding?.rvAlphabet?.visibility =
                    if (viewModel.isFiltering && letters.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            }

            else -> viewModel.selectedTopicModel.collect { topic ->
                val binding = receiver.binding ?: return@collect
                binding.cardTopic.visibility = if (topic != null) View.VISIBLE else View.GONE
                binding.tvPickedTopicName.text = topic?.name
            }
        }
    }
}
