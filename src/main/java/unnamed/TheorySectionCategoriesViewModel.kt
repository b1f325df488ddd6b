package unnamed

import air.com.musclemotion.posture.R
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

/** A category of a theory section, as its list shows it. */
data class TheorySectionCategory(
    val id: String,
    val name: String,
    val subtitle: String,
    val thumbnailUrl: String,
    val section: String,
)

/** The introduction videos shown above a list, as pages of the intro card. */
class IntroductionVideos {
    val pages = MutableStateFlow<List<IntroductionPage>>(emptyList())
}

/**
 * The categories of one theory section (the therapeutic catalogue tab by default): they come from
 * the local store, which a refresh fills from the server, with the section's introduction videos.
 * A category opens its sub-categories; the search field opens the section's search.
 */
class TheorySectionCategoriesViewModel(
    val repository: TheoryContentRepository,
    logger: LogManager,
    savedStateHandle: SavedStateHandle,
    val updater: TheoryUpdateUseCaseImpl,
    val preferences: PlayerPreferences,
    @Suppress("unused") private val resources: ResourceProvider,
) : BaseViewModel(logger) {

    val logTag = "TheorySectionCategoriesViewModel"

    /** The section shown; the tab's graph gives "therapeutics". */
    val chapter: String = savedStateHandle.get<String>("section") ?: "therapeutics"
    val category: String get() = chapter

    /** Opened from another screen rather than as a tab. */
    val isSubScreen: Boolean = savedStateHandle.get<Boolean>("is_sub_screen") ?: false

    val introductionVideos = IntroductionVideos()

    /** True until the section's introduction videos have been seen once. */
    val introVideoTrackingFlag: Boolean = !preferences.getFlag(chapter + "_introduction_video")

    val chapters = MutableStateFlow<List<TheorySectionCategory>>(emptyList())
    val isLoading = MutableStateFlow(false)

    private val navigation = MutableSharedFlow<Pair<Int, Bundle>>(extraBufferCapacity = 1)
    val navigationEvents: SharedFlow<Pair<Int, Bundle>> = navigation.asSharedFlow()

    init {
        startFlowCollection(VideoIntroLoader(this, 0))
        startFlowCollection(VideoIntroLoader(this, 1))
    }

    override fun getRequestTag(): String = logTag

    fun onChapterClick(category: TheorySectionCategory) {
        navigation.tryEmit(
            R.id.TheorySectionSubCategoriesFragment to bundleOf(
                "categoryId" to category.id,
                "categoryName" to category.name,
                "subCategoryId" to null,
                "section" to category.section,
            )
        )
    }

    fun onSearchClick() {
        navigation.tryEmit(R.id.TheorySectionCategoriesSearchFragment to bundleOf("section" to chapter))
    }

    /** Pull to refresh: the section is fetched again from the server. */
    fun refresh() {
        startFlowCollection(VideoIntroLoader(this, 2))
    }
}
