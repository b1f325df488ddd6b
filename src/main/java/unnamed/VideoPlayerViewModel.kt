/*
 * Holds state for a video screen: settings and video data from SavedStateHandle, collection flags,
 * and a presenter in player that wraps a video player and an audio player. playerListener copies
 * the presenter's playing, state and error callbacks into flows and updates the play/pause icon.
 * bindControls, savePlaybackPosition and releasePlayer do nothing useful until player is set.
 * releasePlayer saves the position, records played and total seconds, and tears both players down,
 * and onCleared calls it again. A speed change updates the player, playerState and preferences
 * together.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.theory.video.model.VideoCollectionState
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory.video.model.VideoPlayerConfig
import air.com.musclemotion.ui.theory.video.model.VideoPlayerControllerViews
import air.com.musclemotion.ui.theory.video.model.VideoPlayerState
import air.com.musclemotion.ui.theory.video.model.VideoPlayerUiState

import android.view.View
import androidx.media3.common.PlaybackException

import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.util.Util

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class VideoPlayerViewModel(
    logger: LogManager,
    val useCases: UserProfileUseCases?,
    val preferences: PlayerPreferences,
    private val resourceProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle
) : BaseCollectionViewModel(logger) {
    private val prefs: PlayerPreferences get() = preferences
    private val tag = "VideoPlayerViewModel"

    override fun getRequestTag(): String = tag

    /**
     * This flow has no buffer, so emit suspends until every collector has taken the value, and
     * values sent while nothing collects are dropped. _controlEvents below behaves the same way.
     */
    private val _seekEvents = MutableSharedFlow<VideoPlayerWatchingSeekPayload>()
    val seekEvents: SharedFlow<VideoPlayerWatchingSeekPayload> = _seekEvents.asSharedFlow()

    private val _titleState = MutableStateFlow<String>("")
    val titleState: StateFlow<String> = _titleState.asStateFlow()


    /**
     * This state changes only through setSaved and setDownloading, which use update so one flag
     * change cannot overwrite the other.
     */
    private val _collectionState = MutableStateFlow(VideoCollectionState())
    val collectionFlow: StateFlow<VideoCollectionState> = _collectionState.asStateFlow()

    /** Messages (string resources) the player screen shows. */
    val messageEvents = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    private val _controlEvents = MutableSharedFlow<VideoPlayerCommand>()
    val controlEvents: SharedFlow<VideoPlayerCommand> = _controlEvents.asSharedFlow()


    /**
     * The starting value comes from the saved-state entry "videoPlayerUiState" when present,
     * otherwise a default. Nothing here writes it back to the handle.
     */
    val uiState: MutableStateFlow<VideoPlayerUiState> = MutableStateFlow(savedStateHandle.get<VideoPlayerUiState>("videoPlayerUiState")?: VideoPlayerUiState())
    val uiStateFlow: StateFlow<VideoPlayerUiState> = uiState.asStateFlow()

    /** Whether the player plays, and its loading and ready states, as the presenter reports them. */
    val isPlayingState = MutableStateFlow(false)
    /**
     * The value stays 0 until the presenter first reports a state.
     */
    val playbackState = MutableStateFlow(0)
    val errorEvents = MutableSharedFlow<PlaybackException>(extraBufferCapacity = 1)
    /**
     * The callback object the presenter reports into. It also changes the views of whichever
     * presenter player holds at the time.
     */
    val playerListener = object : PlayerHost {
        override fun onPlayingChanged(isPlaying: Boolean) {
            isPlayingState.value = isPlaying
            // The centre button shows what a tap does next, as bindControls sets it.
            player?.views?.playPauseButton?.setImageResource(
                if (isPlaying) R.drawable.exo_styled_controls_pause else R.drawable.exo_styled_controls_play
            )
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // The qualifier is needed because the parameter shadows the property of the same name.
            this@VideoPlayerViewModel.playbackState.value = playbackState
        }

        override fun onPlayerError(error: PlaybackException) {
            logger.logException(tag, "onPlayerError() -> videoData: $videoData", error)
            // tryEmit never suspends the callback. With collectors present and the one extra slot
            // already full, a further error is dropped. With no collectors, the error is simply
            // discarded.
            errorEvents.tryEmit(error)
        }
    }

    /**
     * The config is read once at construction, and videoPlayerState is just another name for it.
     */
    val playerConfig: VideoPlayerConfig = savedStateHandle["videoPlayerConfig"] ?: VideoPlayerConfig()
    val videoPlayerState: VideoPlayerConfig get() = playerConfig
    /**
     * When this is null, savePlaybackPosition returns before saving, but restorePlaybackPosition
     * still looks up videoId as a non-exercise video.
     */
    val videoData: VideoData? = savedStateHandle["videoData"]
    val openedFromPreview: Boolean = savedStateHandle["isOpenedFromVideoPreview"] ?: false


    /**
     * This state is replaced whole, through copy or snapshotState, and never changed in place
     * here.
     */
    var playerState: VideoPlayerState = VideoPlayerState()
    var player: VideoPlayerPresenter? = null
    /**
     * These values are filled only by releasePlayer and keep their last values after the player is
     * gone.
     */
    var positionSeconds: Int = 0
    var durationSeconds: Int = 0

    var wasPlaying: Boolean = false

    /**
     * Videos in the muscular and skeletal chapters are skipped here, and savePlaybackPosition
     * never saves them either. For other videos, a saved entry's three positions replace those in
     * playerState, and speed and the other fields stay as they were.
     */
    fun restorePlaybackPosition(videoId: String) {
        val video = videoData
        if (video?.videoChapter == "muscular" || video?.videoChapter == "skeletal") {
            return
        }
        val isExerciseVideo = video?.isExerciseVideo() == true
        // This passes the same exercise flag savePlaybackPosition uses, so both address the same
        // entry.
        val savedPosition = prefs.getItem(videoId, isExerciseVideo)
        if (savedPosition != null) {
            playerState = playerState.copy(
                currentPosition = savedPosition.currentPosition,
                videoPosition = savedPosition.videoPosition,
                audioPosition = savedPosition.audioPosition
            )
        }
    }

    fun releasePlayer() {
        // Must run first: it reads player, which is set to null at the end of this
        // method.
        savePlaybackPosition()
        // Played seconds are read before teardown. An unset duration (C.TIME_UNSET) gives 0.
        // Otherwise division truncates: durationMs 95_400 gives 95 seconds.
        positionSeconds = player?.countPlayedSeconds() ?: 0
        durationSeconds = player?.let{player->
            if (player.durationMs != C.TIME_UNSET){
                (player.durationMs/1000).toInt()
            }else{
                0
            }
        }?: 0

        // detach all listeners and shut down both players before dropping the presenter
        player?.let { updater ->
            updater.player?.let { videoPlayer ->
                videoPlayer.removeListener(updater.videoPlayerListener)
                videoPlayer.removeListener(updater.videoEventListener)
                videoPlayer.removeListener(updater.playbackStateListener)
                videoPlayer.removeListener(updater.seekListener)
                videoPlayer.removeListener(updater.errorListener)
                videoPlayer.removeListener(updater.videoSourceListener)
                videoPlayer.stop()
                videoPlayer.release()
            }
            updater.audioPlayer?.let { audioPlayer ->
                audioPlayer.removeListener(updater.audioPlayerListener)
                audioPlayer.removeListener(updater.trackListener)
                audioPlayer.removeListener(updater.subtitleListener)
                audioPlayer.removeListener(updater.bufferListener)
                audioPlayer.removeListener(updater.subtitleRenderListener)
                audioPlayer.stop()
                audioPlayer.release()
            }
            // The time bar listener and any pending progressUpdater callback are also removed, so
            // no scheduled update runs against released players.
            updater.views?.timeBarView?.removeListener(updater.scrubListener)
            updater.views?.timeBarView?.removeCallbacks(updater.progressUpdater)
            // The presenter's own player references are nulled too, so code that still holds the
            // presenter cannot reach the released players through it.
            updater.player = null
            updater.audioPlayer = null
        }
        player = null
    }

    /**
     * This does nothing while player is null. The snapshot into playerState happens even for
     * chapters and ids that are then not saved.
     */
    fun savePlaybackPosition() {
        val updater = player
        if (updater != null) {
            playerState = updater.snapshotState()
            val video = videoData
            if (video?.videoChapter == "muscular" || video?.videoChapter == "skeletal") {
                return
            }
            val id = video?.videoId?.takeIf { it.isNotBlank() } ?: return
            val position = playerState.currentPosition
            // videoDurationMs drives the length rule below, while durationMs drives the completion
            // test.
            val duration = updater.videoDurationMs
            val durationMs = updater.durationMs
            // A durationMs of 95_400 gives 95 whole seconds and 95_000 ms, so a position of 95_100
            // counts as completed. An unset duration gives 0, which marks any non-negative
            // position as completed.
            val wholeSeconds: Long = if (durationMs != C.TIME_UNSET) (durationMs / 1000).toInt().toLong() else 0L
            val durationMillis = TimeUnit.SECONDS.toMillis(wholeSeconds)
            val isPlayerCompleted = position >= durationMillis

            val isExerciseVideo = video.isExerciseVideo()
            val savedInfo = prefs.getItem(id, isExerciseVideo)

            // An entry counts as saved only when its duration is non-null and non-zero.
            val isPositionSaved = savedInfo?.duration != null && savedInfo.duration != 0L

            val isLongVideo = duration > 10000L

            // A video is saved when an entry already exists or it runs longer than 10000 ms. A
            // shorter video with no entry is never saved, but one that already has an entry keeps
            // being updated.
            if (!isPositionSaved && !isLongVideo) return


            prefs.saveItem(
                id,
                playerState.toVideoPreviewPlaybackPosition(isPlayerCompleted, durationMillis),
                video.isExerciseVideo()
            )
        }
    }

    /**
     * This moves the presenter onto new views, or onto none when views is null. The old styled
     * player view is detached from the player first. The new views then get the current duration,
     * position, buffer, speed label and play state. Nothing happens while player is null.
     */
    fun bindControls(views: VideoPlayerControllerViews?) {
        val updater = player
        if (updater != null) {
            val formatter = updater.timeFormatter
            val formatBuilder = updater.timeBuilder
            updater.views?.styledPlayerView?.player = null
            updater.views = views
            if (views != null) {
                views.timeBarView?.addListener(updater.scrubListener)
                views.speedButton?.text = updater.formatSpeedLabel()
                views.timeBarView?.setDuration(updater.durationMs)
                views.timeBarView?.setPosition(updater.currentPosition)
                views.timeBarView?.setBufferedPosition(updater.bufferedPosition)
                // The progress bar and the play/pause button are shown in turn, never together:
                // STATE_READY hides the bar and shows the button.
                views.videoProgressBar?.visibility =
                    if (updater.player?.playbackState == Player.STATE_READY) View.GONE else View.VISIBLE
                views.playPauseButton?.visibility =
                    if (updater.player?.playbackState == Player.STATE_READY) View.VISIBLE else View.INVISIBLE
                views.playPauseButton?.setImageResource(
                    if (updater.player?.isPlaying == true) R.drawable.exo_styled_controls_pause
                    else R.drawable.exo_styled_controls_play
                )
                views.tvCurrentPosition?.text =
                    Util.getStringForTime(formatBuilder, formatter, updater.currentPosition)
                views.tvDuration?.text =
                    Util.getStringForTime(formatBuilder, formatter, updater.durationMs)
                // Each cue overwrites the same text view, so only the last cue's text is left.
                // With no subtitles or subtitles off, the view is hidden.
                if (updater.subtitles.isNotEmpty() && updater.state.isSubtitleOn == true) {
                    for (cue in updater.subtitles) {
                        updater.views?.subtitleView?.text = (cue as SubtitleCue).text
                    }
                } else {
                    updater.views?.subtitleView?.visibility = View.GONE
                }
            }
            // These are updater.views as just set, so null views skip this step. Each button gets
            // a ControlClickListener with its own code: 0, 1 or 2.
            updater.views?.let { controls ->
                controls.playPauseButton?.setOnClickListener(ControlClickListener(updater, 0))
                controls.rewindButton?.setOnClickListener(ControlClickListener(updater, 1))
                controls.fastForwardButton?.setOnClickListener(ControlClickListener(updater, 2))
            }
        }
    }

    fun setSaved(saved: Boolean) {
        _collectionState.update { state ->
            state.copy(isSavedToCollection = saved)
        }
    }

    fun setDownloading(downloaded: Boolean) {
        _collectionState.update { state ->
            state.copy(isDownloaded = downloaded)
        }
    }
    /**
     * A speed chosen in the speed list, such as "1.5x", or the normal speed's label: the player and
     * the saved preference follow.
     */
    fun changePlaybackSpeed(speedLabel: String) {
        // Only digits and dots are kept, so "1.5x" gives 1.5. A label with no digits, or one like
        // "2.0.1x", fails to parse and falls back to 1.
        val speed = speedLabel.filter { it.isDigit() || it == '.' }.toFloatOrNull() ?: 1f
        // playerState and the preference still update when no player exists.
        player?.setPlaybackSpeed(speed)
        playerState = playerState.copy(speed = speed)
        prefs.setSpeed(speed)
    }

    override fun onCleared() {
        super.onCleared()
        // If the screen already released the player, this second call finds player null and resets
        // positionSeconds and durationSeconds to 0. Read them before the view model is cleared.
        releasePlayer()
    }
}
