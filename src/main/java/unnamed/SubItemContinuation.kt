package unnamed

import air.com.musclemotion.data.local.entity.theory.TheorySubItemEntity


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Loads a theory sub item. [kind] 0 emits it to a collector for [MainViewModel]; 1 to 3 publish
 * it from [HomeDetailsViewModel], [HomeViewModel] and [SearchViewModel]. Kinds 1 to 3 are
 * launched as a block (`launchCollection(task)`); kind 0 runs with [emitTo].
 */
class SubItemContinuation(
    /** The view model the body works on, cast to the type its kind expects. */
    @JvmField val receiver: Any,
    @JvmField val itemId: String,
    /** The section (kinds 1 to 3); kind 0 keeps it in [section] next to [name]. */
    @JvmField val pending: String?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @JvmField var name: String? = null
    @JvmField var section: String? = null

    /** Kind 0: the collector is given to [emitTo], not here. */
    constructor(viewModel: MainViewModel, name: String?, section: String?, itemId: String) :
        this(viewModel, itemId, null, 0) {
        this.name = name
        this.section = section
    }

    /** The form the Java callers use; the completion is the launching coroutine's own. */
    constructor(receiver: BaseRepository, itemId: String, section: String?, completion: Continuation<*>?, kind: Int) :
        this(receiver, itemId, section, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> error("kind 0 emits to a collector: use emitTo")
            1 -> loadForHomeDetails(receiver as HomeDetailsViewModel)
            2 -> loadForHome(receiver as HomeViewModel)
            else -> loadForSearch(receiver as SearchViewModel)
        }
    }

    /**
     * Kind 0. Case 0 passes name, section and itemId in that order to the remote fetch. On a
     * remote failure the collector gets null; the local read happens only after the remote call
     * succeeded, keyed by name and itemId. A null item reaches the collector as null instead of
     * being mapped; a local failure is only logged and the collector receives nothing.
     */
    suspend fun emitTo(collector: FlowCollector<Any?>) {
        val viewModel = receiver as MainViewModel
        if (viewModel.theoryRepository.fetchTheorySubItem(name, section, itemId) is Failure) {
            collector.emit(null)
            return
        }
        when (val local = viewModel.localTheoryRepository.getTheorySubItem(name, itemId).first()) {
            is Success<*> -> {
                val item = local.value as TheorySubItemEntity?
                collector.emit(if (item != null) ItemDataMappers.toSubItem(item, false) else null)
            }
            is Failure -> viewModel.activityLogger.logError(
                viewModel.getRequestTag(),
                "Get Theory Sub Item Locally | Failed | Cause: " + local.error
            )
        }
    }

    /**
     * Kind 1. The remote fetch arguments are itemId, an empty string, then the section. Only a
     * RemoteFailure is passed to handleFailure first; every remote failure then publishes null.
     * theoryJob is cleared after the publish, on every path that completes.
     */
    private suspend fun loadForHomeDetails(viewModel: HomeDetailsViewModel) {
        val id = itemId
        val sec = pending
        when (val remote = viewModel.analyticsTracker.fetchItem(id, "", sec ?: "")) {
            is Success<*> -> {
                val item = viewModel.favoritesRepository.observeSubItem(id, sec ?: "").first()
                val subItem = if (item != null) ItemDataMappers.toSubItem(item, false) else null
                viewModel.logger.logInfo(
                    viewModel.tag,
                    "Get Theory Sub Item Locally | Args id: $id, section: $sec | Success | subItem: $subItem"
                )
                viewModel.subItemFlow.emit(subItem)
            }
            is Failure -> {
                val error = remote.error
                if (error is RemoteFailure) viewModel.handleFailure(error.cause)
                viewModel.subItemFlow.emit(null)
            }
        }
        viewModel.theoryJob = null
    }

    /** Kind 2: the same steps as kind 1, on HomeViewModel. */
    private suspend fun loadForHome(viewModel: HomeViewModel) {
        val id = itemId
        val sec = pending
        when (val remote = viewModel.theoryRepository.fetchTheorySubItem(id, "", sec)) {
            is Success<*> -> when (val local = viewModel.localTheoryRepository.getTheorySubItem(id, sec).first()) {
                is Success<*> -> {
                    val item = local.value as TheorySubItemEntity?
                    val subItem = if (item != null) ItemDataMappers.toSubItem(item, false) else null
                    viewModel.logger8.logInfo(
                        viewModel.tag,
                        "Get Theory Sub Item Locally | Args id: $id, section: $sec | Success | subItem: $subItem"
                    )
                    viewModel.subItemFlow.emit(subItem)
                }
                is Failure -> {
                    viewModel.logger8.logInfo(
                        viewModel.tag,
                        "Get Theory Sub Item Locally | Args id: $id, section: $sec | Failed | Cause: ${local.error}"
                    )
                    viewModel.subItemFlow.emit(null)
                }
            }
            is Failure -> {
                val error = remote.error
                if (error is RemoteFailure) viewModel.handleFailure(error.cause)
                viewModel.subItemFlow.emit(null)
            }
        }
        viewModel.subItemJob = null
    }

    /**
     * Kind 3: the same steps as kind 1, on SearchViewModel; the stored item itself is published
     * and the log names the view model's subItemState. pendingJob is the job it runs in.
     */
    private suspend fun loadForSearch(viewModel: SearchViewModel) {
        val id = itemId
        val sec = pending
        when (val remote = viewModel.theoryRepository.fetchTheorySubItem(id, "", sec)) {
            is Success<*> -> when (val local = viewModel.localTheoryRepository.getTheorySubItem(id, sec).first()) {
                is Success<*> -> {
                    viewModel.logger.logInfo(
                        viewModel.getRequestTag(),
                        "Get Theory Sub Item Locally | Args id: $id, section: $sec | Success | subItem: ${viewModel.subItemState}"
                    )
                    viewModel.subItemFlow.emit(local.value)
                }
                is Failure -> {
                    viewModel.logger.logInfo(
                        viewModel.getRequestTag(),
                        "Get Theory Sub Item Locally | Args id: $id, section: $sec | Failed | Cause: ${local.error}"
                    )
                    viewModel.subItemFlow.emit(null)
                }
            }
            is Failure -> {
                val error = remote.error
                if (error is RemoteFailure) viewModel.handleFailure(error.cause)
                viewModel.subItemFlow.emit(null)
            }
        }
        viewModel.pendingJob = null
    }
}
