/*
 * Runs one of two view model jobs chosen by selector. A selector of 0 loads the exercise filters
 * once and then follows the downloads data; any other value clears the selected folder and
 * refreshes downloads.
 */
package unnamed

import kotlinx.coroutines.flow.first

class LoadFiltersContinuation(
    private val viewModel: DownloadsFoldersViewModel,
    private val selector: Int,
) {
    suspend fun invoke(): Any? = if (selector == 0) loadFilters() else resetDownloads()

    private suspend fun loadFilters() {
        when (val result = viewModel.exerciseRepository.getFilters().first()) {
            is Success -> {
                // Filters with id "1" and "2" fill the primary and secondary lists. A missing
                // filter or null subFilters leaves that list empty.
                val filters = result.value as List<AssetsFilterDomain>

                viewModel.primaryFilters = filters.find { it.id == "1" }
                    ?.subFilters
                    .orEmpty()
                viewModel.secondaryFilters = filters.find { it.id == "2" }
                    ?.subFilters
                    .orEmpty()
            }

            is Failure -> LogUtils.logFailure(
                "Get Exercise Filters Locally | Failed | Cause: ",
                result.cause as ErrorDetail,
                viewModel.logger,
                viewModel.logTag
            )
        }

        // Runs after either outcome. collect suspends for as long as this flow keeps emitting, so
        // loadFilters returns only once the flow completes.
        viewModel.dataStore.observeByType(
            "type_downloads"
        )
            .collect(ViewModelFlowCollector(viewModel, 8))
    }

    private suspend fun resetDownloads() {
        viewModel.selectedFolder = ""
        viewModel.downloadsRepository.refresh("type_downloads")
    }
}
