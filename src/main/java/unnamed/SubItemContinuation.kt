package unnamed



import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Loads a theory sub item for [SearchViewModel] (kind 3, the one SearchFragment launches as a
 * block: `launchCollection(task)`) and publishes it on the view model's subItemFlow.
 */
class SubItemContinuation(
    /** The view model the body works on. */
    @JvmField val receiver: Any,
    @JvmField val itemId: String,
    /** The section of the item. */
    @JvmField val pending: String?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use; the completion is the launching coroutine's own. */
    constructor(receiver: BaseRepository, itemId: String, section: String?, completion: Continuation<*>?, kind: Int) :
        this(receiver, itemId, section, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        loadForSearch(receiver as SearchViewModel)
    }

    /**
     * Kind 3: the remote fetch arguments are itemId, an empty string, then the section; then the
     * stored item itself is published (null when the fetch failed). pendingJob is the job it runs in.
     */
    private suspend fun loadForSearch(viewModel: SearchViewModel) {
        val id = itemId
        val sec = pending.orEmpty()
        when (val remote = viewModel.remoteDataSource.fetchTheorySubItem(id, "", sec)) {
            is Success<*> -> {
                val subItem = viewModel.remoteDataSource.observeSubItem(id, sec).first()
                viewModel.logger.logInfo(
                    viewModel.getRequestTag(),
                    "Get Theory Sub Item Locally | Args id: $id, section: $sec | Success | subItem: $subItem"
                )
                viewModel.subItemFlow.emit(subItem)
            }
            is Failure -> {
                viewModel.emitResultWithDefault(remote.error)
                viewModel.subItemFlow.emit(null)
            }
        }
        viewModel.pendingJob = null
    }
}
