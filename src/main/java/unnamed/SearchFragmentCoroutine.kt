package unnamed

import air.com.musclemotion.ui.search.SearchFragment
import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Four collectors on the view model of SearchFragment, chosen by caseIndex, each showing what it
 * collects on the fragment's views: 0 the results, 1 the loading state (at its end the
 * placeholder), 2 the index letters, 3 the picked topic. Each collects until the view's scope is
 * cancelled.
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
                showPlaceholder(items)
            }

            1 -> viewModel.isLoading.collect { loading ->
                receiver.binding?.searchProgress?.visibility = if (loading) View.VISIBLE else View.GONE
                // An answer equal to the list shown (nothing after nothing) is not emitted again, so
                // the end of its load shows what it found.
                if (!loading) showPlaceholder(viewModel.searchResults.value)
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

    /** The placeholder tells that a typed query or a picked topic found nothing. */
    private fun showPlaceholder(items: List<BaseItem>) {
        val binding = receiver.binding ?: return
        val searched = receiver.getTrimmedQuery().isNotEmpty() || receiver.viewModel.isFiltering
        binding.notFoundedLayoutPlaceholder.visibility = if (items.isEmpty() && searched) View.VISIBLE else View.GONE
    }
}
