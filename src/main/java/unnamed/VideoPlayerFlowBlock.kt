package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.theory.video.model.VideoPlayerUiMode
import android.view.View
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What a [VideoPlayerFragment] collects from its view model while its view lives; [kind] selects:
 * 0 the saved/downloaded state of the video (the action buttons), 1 the UI state (controls,
 * full screen), 2 the messages and playback errors to show.
 */
class VideoPlayerFlowBlock(
    private val fragment: VideoPlayerFragment,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each kind collects one flow for the life of the calling scope. Every collector reads
     * fragment.binding afresh and skips an emission once the binding is null, for example after
     * the view is gone.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> viewModel.collectionFlow.collect { state ->
                val binding = fragment.binding ?: return@collect
                // The plain, exercise and portrait full-screen variants of the button are updated
                // together. listOfNotNull skips any variant the current layout lacks.
                listOfNotNull(binding.buttonContentActionSave, binding.buttonExerciseContentActionSave,
                    binding.buttonPortraitFullscreenContentActionSave).forEach { it.isSelected = state.isSavedToCollection }
                listOfNotNull(binding.buttonContentActionDownload, binding.buttonExerciseContentActionDownload,
                    binding.buttonPortraitFullscreenContentActionDownload).forEach { it.isSelected = state.isDownloaded }
                // A video of a downloads folder whose file is not downloaded yet is downloaded, then
                // its audio and subtitles; exercise videos are the exercise screen's to download.
                val video = viewModel.videoData
                if (state.isDownloaded && video != null && video.videoChapter != "exercise" &&
                    !viewModel.videoDownloadManager.isVideoDownloaded(video.videoUrl)) {
                    // Video, audio and subtitles are started in that order, and null or empty URLs
                    // are left out.
                    listOf(video.videoUrl, video.audioUrl, video.subtitlesUrl)
                        .filterNot { it.isNullOrEmpty() }.forEach { fragment.startVideoDownload(it!!) }
                }
            }
            1 -> viewModel.uiStateFlow.collect { state ->
                val binding = fragment.binding ?: return@collect
                // INVISIBLE keeps the hidden controls' space in the layout, so the video area does
                // not shift when they toggle.
                val visibility = if (state.isVideoControlsVisible) View.VISIBLE else View.INVISIBLE
                binding.playerControls.root.visibility = visibility
                binding.layoutBottomPlayerInfoAndActions.visibility = visibility
                val isFullScreen = state.uiMode == VideoPlayerUiMode.PORTRAIT_FULL_SCREEN
                binding.buttonFullscreen.setImageResource(if (isFullScreen) R.drawable.ic_fullscreen_exit else R.drawable.ic_fullscreen)
                binding.buttonFullscreen.visibility =
                    if (viewModel.playerConfig.isFullScreenButtonEnabled) View.VISIBLE else View.GONE
                // In portrait full screen the regular action row is hidden, and the full-screen
                // row below takes its place.
                binding.layoutContentActions.visibility =
                    if (viewModel.playerConfig.isCollectionActionsEnabled && !isFullScreen) View.VISIBLE else View.GONE
                // The full-screen row is a nullable binding field, so a layout without it is
                // simply skipped.
                binding.layoutContentActionsPortraitFullscreen?.visibility = if (isFullScreen) View.VISIBLE else View.GONE
                // The auto-hide timer runs only while the controls show and the video plays;
                // otherwise it is cancelled, so paused controls stay visible.
                if (state.isVideoControlsVisible && fragment.isPlayingNow()) fragment.startHideControlsTimer() else fragment.cancelHideControlsTimer()
                (fragment.parentFragment as? VideoControlsListener)?.let {
                    it.onControlsVisibilityChanged(state.isVideoControlsVisible)
                    it.onFullscreenChanged(isFullScreen)
                }
            }
            else -> {
                // collect suspends until its flow ends, so errors are collected in a child
                // coroutine. This lets the message collection below run alongside it.
                scope.launch {
                    viewModel.errorEvents.collect { error ->
                        val root = fragment.binding?.rootLayout ?: return@collect
                        // An error without a localized message falls back to its error code name.
                        Snackbar.make(root, error.localizedMessage ?: error.errorCodeName, Snackbar.LENGTH_LONG).show()
                    }
                }
                viewModel.messageEvents.collect { message ->
                    val root = fragment.binding?.rootLayout ?: return@collect
                    Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }
}
