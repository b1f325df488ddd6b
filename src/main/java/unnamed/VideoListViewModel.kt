package unnamed

import air.com.musclemotion.data.local.entity.most_viewed.MostViewedVideoEntity
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * The most viewed theory videos: the list kept in the local database (fetched from the server when
 * empty or on refresh), each video locked when paid and the user is not premium, and its saved flag.
 */
class VideoListViewModel(
    logManager: LogManager,
    private val savedStateHandle: SavedStateHandle,
    private val remoteDataSource: TheoryContentRepository,
    private val preferences: PlayerPreferences,
) : BaseCollectionViewModel(logManager) {

    /** What the screen shows: the videos, the first load and a pull-to-refresh in progress. */
    class State {
        val videos = MutableStateFlow<List<MostViewedVideo>>(emptyList())
        val loading = MutableStateFlow(false)
        val refreshing = MutableStateFlow(false)
    }

    val state = State()

    /** The videos as SectionListLoader.markSavedVideos reads and rewrites them. */
    val items: MutableStateFlow<List<MostViewedVideo>> get() = state.videos

    /** True until the first list arrives; the screen hides its header meanwhile. */
    val locked: Boolean get() = state.videos.value.isEmpty()

    var loadJob: Job? = null
    var searchQuery: String = ""

    override fun getRequestTag(): String = "VideoListViewModel"

    fun repository(): FolderRepository = collectionRepository

    init {
        load("")
    }

    /** Observes the stored list, fetching it from the server first when nothing is stored. */
    fun load(query: String) {
        searchQuery = query
        loadJob = startFlowCollection {
            state.loading.value = true
            if (remoteDataSource.isTheoryMostViewedListEmpty().getOrNull() != false) update()
            remoteDataSource.observeMostViewedVideos().collectLatest { entities ->
                val premium = preferences.isPremium()
                state.videos.value = entities.sortedBy { it.index }.map { it.toVideo(premium) }
                state.loading.value = false
                SectionListLoader().markSavedVideos(this@VideoListViewModel)
            }
        }
    }

    /** Fetches the list again and replaces the stored one. */
    fun refresh() {
        startFlowCollection {
            state.refreshing.value = true
            update()
            state.refreshing.value = false
        }
    }

    private suspend fun update() {
        val videos = remoteDataSource.fetchMostViewedVideos().getOrNull() ?: return
        remoteDataSource.deleteMostViewedVideos()
        remoteDataSource.saveMostViewedVideos(videos)
    }

    private fun MostViewedVideoEntity.toVideo(premium: Boolean) = MostViewedVideo(
        id, name, isPaid, isPaid && !premium, subcategoryName, subcategoryId, thumbnailUrl, wideThumbnailUrl,
        previewVideoUrl, previewAudioUrl, previewSubtitlesUrl, comingsoon, index, false, generalTheoryId, subcategoryName,
    )
}
