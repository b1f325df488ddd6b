package unnamed

import air.com.musclemotion.data.remote.response.search.SearchResponse
import kotlinx.coroutines.CoroutineScope

/** The app's search: every kind of content whose name matches the query. */
interface GetSearchedDataUseCase {
    suspend operator fun invoke(query: String): Result<SearchResponse>
}

/** One result of the 3D model's search: a muscle or a skeletal item (bone or joint). */
data class SearchSheetItem(val id: String, val name: String, val isLocked: Boolean, val chapter: String)

/**
 * Runs one search of the 3D model: an empty query clears the results; otherwise the muscles and
 * then the skeletal items of the answer are listed (none when the search failed).
 */
class AnatomySearchTask(private val viewModel: AnatomySearchViewModel, private val query: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (query.isBlank()) {
            viewModel.mutableState.value = null
            return
        }
        viewModel.loading.value = true
        val result = viewModel.repository(query.trim())
        viewModel.loading.value = false
        viewModel.mutableState.value = when (result) {
            is Success -> result.value.anatomy.map { SearchSheetItem(it.id, it.name, it.isPaid, "muscular") } +
                result.value.skeletal.map { SearchSheetItem(it.targetId, it.name.orEmpty(), it.isPaid, "skeletal") }
            is Failure -> {
                viewModel.logger.logMessage(viewModel.tag, "search() -> query: $query | Failed | Cause: ${result.error}", null)
                emptyList()
            }
        }
    }
}
