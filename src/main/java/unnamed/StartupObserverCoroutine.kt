package unnamed

import kotlinx.coroutines.CoroutineScope

class StartupObserverCoroutine(
    private val vm: ModelSearchController,
    private val key: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val section = key
        val dock = vm
        // Key 0 collects searchState and any other key collects uiState. Both casts throw if
        // repositoryState is not a SearchStateHolder.
        if (section == 0) {
            (dock.repositoryState as SearchStateHolder).searchState.v.b(StateCollector(dock, 0))
        } else {
            (dock.repositoryState as SearchStateHolder).uiState.v.b(StateCollector(dock, 1))
        }
    }
}
