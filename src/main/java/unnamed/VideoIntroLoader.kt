package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class VideoIntroLoader(
    public final val state: ThemeCategoriesState,
    private final val classId: Int,
) : suspend (CoroutineScope) -> Unit {

    // classId selects which loading step runs
    public override suspend operator fun invoke(scope: CoroutineScope) {
        when (classId) {
            0 -> {
                // Starts a full load, then collects item updates for this category.
                state.emitter.loadAll(StartOptions)
                state.repository.observeItems(state.category)
                    .collect(StateUpdateCollector(state, 27))
            }

            1 -> {
                val logTag: String = state.logTag
                val logger: AppLogger = state.logger
                val category: String = state.category

                // Only the first emission is used; later updates are not observed here.
                val result = state.repository.getVideos(category).first()
                // Videos are sorted, ones without a URL are dropped, and each gets a section label
                // by category, empty for other categories.
                val videos: List<Any?> = when (result) {
                    is LoadSuccess -> (result.data as List<IntroVideo>)
                        .sortedWith(ItemComparator(17))
                        .filter { it.videoUrl.isNotEmpty() }
                        .map { video ->
                            val sectionLabel: String = when (category) {
                                "therapeutics" -> "Exercises"
                                "asanas" -> "Asanas"
                                "therapeutics_exercises" -> "Exercises"
                                else -> ""
                            }
                            mapIntroductionVideo(video, sectionLabel)
                        }

                    is LoadFailure -> {
                        logger.info(
                            logTag,
                            "Get Theory Introduction Videos Locally | Args section: $category | Failed | Cause: ${result.error}",
                        )
                        // A failure emits an empty list rather than throwing.
                        emptyList()
                    }
                }

                logger.info(logTag, "loadIntroductionVideos() -> $videos")
                state.stateFlow.emit(videos)
            }

            else -> {
                // Turns the mode off for this category before reloading everything.
                state.updater.updateTheoryCategoriesByMode(false, state.category)
                state.emitter.loadAll(EmptyOptions)
            }
        }
    }
}
