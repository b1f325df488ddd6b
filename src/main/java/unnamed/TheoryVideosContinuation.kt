/*
 * Steps 0 and 1 each collect a local store flow for as long as their coroutine runs, and overwrite
 * one of the owner's state flows on every emission. Step 2 runs one server update and then
 * finishes. The companion functions turn those state flows into the display states the screen
 * observes, and each of them starts with Loading.
 */
package unnamed

import air.com.musclemotion.data.local.entity.theory.TheoryCategoryResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Loading steps of [PostureSubCategoriesViewModel]; [kind] selects the step: 0 keeps the section's
 * categories, 1 the section's introduction videos (both read from the local store), 2 refreshes the section
 * from the server.
 */
class TheoryVideosContinuation(
    private val owner: PostureSubCategoriesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.navigator.observeTheoryContent(owner.section).collect { categories ->
                val results = categories.filterIsInstance<TheoryCategoryResult>()
                    .sortedBy { it.theoryCategory.index }
                // A category counts as open when at least one of its items is free: items [paid,
                // free] open it, while [paid, paid] or no items at all leave it out.
                owner.accessChecker.openCategoryIds = results
                    .filter { result -> result.theoryItems.any { !it.isPaid } }
                    .map { it.theoryCategory.id }
                    .toSet()
                // A missing subtitle becomes an empty string.
                owner.subCategoriesState.value = results.map {
                    PostureSubCategory(it.theoryCategory.id, it.theoryCategory.name, it.theoryCategory.subtitle ?: "")
                }
            }
            // Videos without a url are dropped before sorting, so a section whose videos all lack
            // one reads as NotAvailable in introductionVideoStates.
            1 -> owner.navigator.observeIntroductionVideos(owner.section).collect { videos ->
                owner.introVideoState.value = videos
                    .filter { it.videoUrl.isNotEmpty() }
                    .sortedBy { it.index }
                    .map { video ->
                        IntroductionPage(video.id, video.description, video.videoUrl, "",
                            video.subtitlesUrl, video.audioUrl, video.duration, "")
                    }
            }
            else -> {
                // The loading flag brackets the update and is cleared only after the result has
                // been logged.
                owner.loadingState.value = true
                val result = owner.tracker.updateTheoryCategoriesByMode(false, owner.section)
                owner.application.logInfo(owner.tag, "refreshContent() -> section: ${owner.section}, result: $result")
                owner.loadingState.value = false
            }
        }
    }

    companion object {
        @JvmStatic
        fun introductionVideoStates(owner: PostureSubCategoriesViewModel): Flow<VideoDataState> =
            owner.introVideoState.map { pages ->
                if (pages.isEmpty()) VideoDataState.NotAvailable else VideoDataState.ReadyToDisplay(pages)
            }.onStart { emit(VideoDataState.Loading) }

        @JvmStatic
        fun categoryStates(owner: PostureSubCategoriesViewModel): Flow<PostureCategoriesDataState> =
            owner.subCategoriesState.map<List<PostureSubCategory>, PostureCategoriesDataState> {
                // The explicit type arguments widen the flow to the parent type, so onStart can
                // emit Loading into it.
                PostureCategoriesDataState.Data(it)
            }.onStart { emit(PostureCategoriesDataState.Loading) }
    }
}
