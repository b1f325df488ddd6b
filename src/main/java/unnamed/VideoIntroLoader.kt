/*
 * Runs one of three loading steps for a TheorySectionCategoriesViewModel, chosen by classId,
 * inside a coroutine. Step 0 updates the section's categories and then keeps mapping stored
 * categories into TheorySectionCategory items. Step 1 waits for the first non-empty list of
 * introduction videos and emits pages built from it. Any other id runs only the refresh update.
 * Steps 0 and 2 set isLoading to true before the update call and back to false after it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class VideoIntroLoader(
    public final val state: TheorySectionCategoriesViewModel,
    private final val classId: Int,
) : suspend (CoroutineScope) -> Unit {

    // classId selects which loading step runs
    public override suspend operator fun invoke(scope: CoroutineScope) {
        when (classId) {
            0 -> {
                // Starts a load of the section from the server, then collects the stored categories
                // of this section.
                state.isLoading.value = true
                // The result is only logged; the collect below runs whatever the result reports.
                val result = state.updater.updateTheoryCategoriesByMode(false, state.category)
                state.logger.logInfo(state.logTag, "updateTheoryCategoriesByMode() -> ${state.category}: $result")
                state.isLoading.value = false
                // collect returns only when the flow completes, so chapters is replaced on every
                // emission until then or until cancellation. Categories with index 2, 0, 1 come
                // out in the order 0, 1, 2, and a null subtitle becomes an empty string.
                state.repository.observeTheoryContent(state.category)
                    .collect { categories ->
                        state.chapters.value = categories.sortedBy { it.theoryCategory.index }.map {
                            TheorySectionCategory(it.theoryCategory.id, it.theoryCategory.name,
                                it.theoryCategory.subtitle.orEmpty(), it.theoryCategory.thumbnailImageUrl, it.theoryCategory.section)
                        }
                    }
            }

            1 -> {
                val logTag: String = state.logTag
                val logger: LogManager = state.logger
                val category: String = state.category

                // Only the first non-empty emission is used; later updates are not observed here.
                val result = state.repository.observeIntroductionVideos(category).first { it.isNotEmpty() }
                // Pages are sorted by index, and videos with an empty videoUrl are dropped. For
                // example, videos with index 3, 1 and 2, where index 2 has no URL, give pages for
                // 1 and then 3.
                val videos: List<IntroductionPage> = result
                    .sortedBy { it.index }
                    .filter { it.videoUrl.isNotEmpty() }
                    .map { video ->
                        val sectionLabel: String = when (category) {
                            "therapeutics" -> "Exercises"
                            "asanas" -> "Asanas"
                            "therapeutics_exercises" -> "Exercises"
                            else -> ""
                        }
                        // The fourth argument is always an empty string. The last is the section
                        // label: both therapeutics and therapeutics_exercises give Exercises,
                        // asanas gives Asanas, and any other category gives an empty string.
                        IntroductionPage(video.id, video.description, video.videoUrl, "", video.subtitlesUrl,
                            video.audioUrl, video.duration, sectionLabel)
                    }

                logger.logInfo(logTag, "loadIntroductionVideos() -> $videos")
                // One list is emitted per run of this step. It can be empty if every video in the
                // first non-empty result lacked a URL.
                state.introductionVideos.pages.emit(videos)
            }

            else -> {
                // Refreshes this section from the server.
                state.isLoading.value = true
                // The returned result is dropped here, unlike in step 0, which logs it.
                state.updater.updateTheoryCategoriesByMode(true, state.category)
                state.isLoading.value = false
            }
        }
    }
}
