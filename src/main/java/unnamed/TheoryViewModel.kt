package unnamed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * The theory library tab: the most viewed carousel, then one row per category of the section with
 * its sub-categories and videos, all from the local store that a refresh fills from the server
 * (the first update checks the server; a pull or a return from pricing forces it). A video is
 * locked when paid and the user is not premium. Preview sound and subtitles are the user's
 * settings.
 */
class TheoryViewModel(
    logManager: LogManager,
    savedStateHandle: SavedStateHandle,
    val repository: TheoryContentRepository,
    @Suppress("unused") private val dataSource: DataSource4,
    private val theoryUpdateUseCase: TheoryUpdateUseCaseImpl,
    private val remoteTheoryUpdateUseCase: TheoryUpdateUseCaseImpl,
    val preferences: PlayerPreferences,
) : BaseCollectionViewModel(logManager) {

    val viewModelTag = "TheoryViewModel"

    /** The section shown; the theory tab's graph gives none, which means "theory". */
    val sectionName: String = savedStateHandle.get<String>("section") ?: "theory"

    /** The tab itself rather than a section opened from another screen. */
    val isRootTheory: Boolean = savedStateHandle.get<String>("section") == null

    /** The nested lists' positions, kept while the screen's view is gone. */
    var savedState: Bundle? = null

    private val refreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = refreshing

    /** The sub item reloaded after a return from a locked item; null when it could not be read. */
    val pageRange = MutableSharedFlow<ContentItemDetail?>()

    /** True once a reloaded sub item is there, so the list goes back to where it was. */
    val restoreScrollState: Flow<Boolean> = pageRange.map { it != null }

    var loadJob: Job? = null

    val data: Flow<List<ContentBase>> =
        combine(repository.observeMostViewedVideos(), repository.observeTheoryContent(sectionName)) { mostViewed, categories ->
            val premium = preferences.isPremium()
            val rows = ArrayList<ContentBase>()
            if (mostViewed.isNotEmpty()) {
                rows.add(TextContent(mostViewed.sortedBy { it.index }.map {
                    MostViewedVideo(it.id, it.name, it.isPaid, it.isPaid && !premium, it.subcategoryName, it.subcategoryId,
                        it.thumbnailUrl, it.wideThumbnailUrl, it.previewVideoUrl, it.previewAudioUrl, it.previewSubtitlesUrl,
                        it.comingsoon, it.index, false, it.generalTheoryId, it.subcategoryName)
                }))
            }
            categories.sortedBy { it.theoryCategory.index }.forEach { result ->
                val state = SubCategoryLoader.stateOf(result, "", premium) ?: return@forEach
                // A group holding all of the category's videos is complete: no chips to pick from.
                val groups = state.subCategories.map { sub ->
                    val items = state.items.filter { it.subCategoryId == sub.id }
                    ContentGroup(sub.id, sub.name, items, items.size == state.items.size)
                }
                val grouped = groups.flatMap { it.items }.toSet()
                rows.add(RichContent(result.theoryCategory.id, result.theoryCategory.name, result.theoryCategory.name,
                    groups, state.items.filter { it !in grouped }))
            }
            rows
        }

    init {
        startFlowCollection { update(false) }
    }

    override fun getRequestTag(): String = viewModelTag

    /** Pull to refresh, or back from pricing: the section and the most viewed list are fetched again. */
    fun forceRefresh() {
        startFlowCollection { update(true) }
    }

    private suspend fun update(force: Boolean) {
        refreshing.value = true
        val result = (if (force) remoteTheoryUpdateUseCase else theoryUpdateUseCase).updateTheoryCategoriesByMode(force, sectionName)
        logger.logInfo(viewModelTag, "updateTheoryCategoriesByMode($force) -> $sectionName: $result")
        theoryUpdateUseCase.updateMostViewedVideos(force)
        refreshing.value = false
    }

    /** Runs [loader] in this view model's scope. */
    fun launchLoader(loader: LocalSubItemLoader): Job = startFlowCollection { loader.load() }

    fun getAudioEnabledForVideoPreview(): Boolean = preferences.isVideoPreviewAudioEnabled()

    fun setAudioEnabledForVideoPreview(enabled: Boolean) = preferences.setVideoPreviewAudioEnabled(enabled)

    fun getSubtitlesEnabledForVideoPreview(): Boolean = preferences.isVideoPreviewSubtitlesEnabled()

    fun setSubtitlesEnabledForVideoPreview(enabled: Boolean) = preferences.setVideoPreviewSubtitlesEnabled(enabled)
}
