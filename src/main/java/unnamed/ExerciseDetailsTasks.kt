package unnamed

import kotlinx.coroutines.CoroutineScope

/** Loads the exercise of the details screen into its state. */
class ExerciseLoadTask(private val viewModel: ExerciseDetailsSharedViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadExercise()
}

/** Asks the details screen for a screen orientation (ActivityInfo.SCREEN_ORIENTATION_*; -1 unspecified). */
class OrientationChangeTask(private val viewModel: ExerciseDetailsSharedViewModel, private val orientation: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.orientationEvents.emit(orientation)
}

/** Expands the details screen's player to the full screen height, or collapses it. */
class FullscreenChangeTask(private val viewModel: ExerciseDetailsSharedViewModel, private val expanded: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isPlayerExpanded.value = expanded
    }
}

/**
 * The video screen's arguments for a video opened from the details screen: also how it is
 * presented and how much of it the preview already played.
 */
fun buildVideoArguments(
    videos: List<air.com.musclemotion.ui.theory.video.model.VideoData>,
    chapter: String,
    title: String?,
    presentationContext: air.com.musclemotion.ui.theory.video.model.VideoPresentationContext,
    watchedOnPreview: Int,
): android.os.Bundle = buildVideoArguments(videos, chapter, title).apply {
    putSerializable("presentationContextArg", presentationContext)
    putInt("videoDurationWatchedOnPreview", watchedOnPreview)
}
