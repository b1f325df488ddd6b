package unnamed



import air.com.musclemotion.data.local.entity.theory.TheorySubItemEntity
import air.com.musclemotion.data.remote.response.theory.TheorySubItemResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Loads a theory sub item and publishes it on the view model's subItemFlow: kind 2 for
 * [HomeViewModel], kind 3 for [SearchViewModel] (each launched as a block: `launchCollection(task)`).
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
    constructor(receiver: BaseRequestViewModel, itemId: String, section: String?, completion: Continuation<*>?, kind: Int) :
        this(receiver, itemId, section, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) loadForHome(receiver as HomeViewModel) else loadForSearch(receiver as SearchViewModel)
    }

    /**
     * Kind 2, a theory video tapped in a home carousel (HomeFragment.onCarouselItemClick): the item
     * is fetched, stored and read back, then published for OpenTheoryTask (null when it could not
     * be loaded), locked when it is paid and the user has no premium. subItemJob is the job it runs in.
     */
    private suspend fun loadForHome(viewModel: HomeViewModel) {
        val remote = viewModel.navigator.fetchTheorySubItem(itemId, "", pending.orEmpty())
        if (remote is Failure) viewModel.emitResultWithDefault(remote.error)
        val fetched = (remote as? Success<*>)?.value as TheorySubItemResponse?
        val item = fetched?.let {
            viewModel.navigator.saveTheorySubItem(it, pending.orEmpty())
            viewModel.navigator.observeSubItem(itemId, it.section ?: pending.orEmpty()).first()
        }
        viewModel.subItemFlow.emit(item?.toContentItemDetail(item.isPaid && !viewModel.localization.isPremium()))
        viewModel.subItemJob = null
    }

    /**
     * Kind 3: the item is fetched with itemId, an empty string, then the section, and stored
     * (theoryRepository); then the stored item itself is published (null when the fetch failed).
     * pendingJob is the job it runs in.
     */
    private suspend fun loadForSearch(viewModel: SearchViewModel) {
        val id = itemId
        val sec = pending.orEmpty()
        when (val remote = viewModel.theoryRepository.fetchItem(id, "", sec)) {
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

/** A stored theory video as a list opens it (openContentItem), locked when [locked]. */
fun TheorySubItemEntity.toContentItemDetail(locked: Boolean) = ContentItemDetail(
    id = id, name = name, contentId = id, subCategoryId = subcategoryId, categoryId = "", categoryName = categoryName,
    subcategoryName = subcategoryName, sectionId = section, sectionName = section, tab = subcategoryName,
    thumbnailUrl = thumbnailUrl, videoUrl = videoUrl, audioUrl = audioUrl, subtitlesUrl = subtitlesUrl,
    previewUrl = linkVideoUrl, generalTheoryId = generalTheoryId, isLocked = locked,
)
