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

import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.C

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds player state across configuration changes: config, video data and UI state come from
 * SavedStateHandle keys, and the players are released in onCleared.
 */
class VideoPlayerViewModel(
    logger: Logger4,
    private val repository: FavoriteRepository,
    private val useCases: UserProfileUseCases?,
    private val prefs: PlayerPreferences,
    private val resourceProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle
) :BaseCollectionViewModel(logger) {

    private val tag = "VideoPlayerViewModel"
    override fun getTagName(): String = tag

    private val _seekEvents = MutableSharedFlow<VideoPlayerWatchingSeekPayload>()
    val seekEvents: SharedFlow<VideoPlayerWatchingSeekPayload> = _seekEvents.asSharedFlow()

    private val _titleState = MutableStateFlow<String>("")
    val titleState: StateFlow<String> = _titleState.asStateFlow()


    private val _collectionState = MutableStateFlow(VideoCollectionState())
    val collectionFlow: StateFlow<VideoCollectionState> = _collectionState.asStateFlow()

    private val _controlEvents = MutableSharedFlow<VideoPlayerCommand>()
    val controlEvents: SharedFlow<VideoPlayerCommand> = _controlEvents.asSharedFlow()


    /**
     * Restored from the "videoPlayerUiState" key when present, otherwise starts from a default
     * VideoPlayerUiState.
     */
    val uiState: MutableStateFlow<VideoPlayerUiState> = MutableStateFlow(savedStateHandle.get<VideoPlayerUiState>("videoPlayerUiState")?: VideoPlayerUiState())
    val uiStateFlow: StateFlow<VideoPlayerUiState> = uiState.asStateFlow()

    val playerCallback = ViewModelCallback(this, 25)

    val playerConfig: VideoPlayerConfig = savedStateHandle["videoPlayerConfig"] ?: VideoPlayerConfig()
    val videoData: VideoData? = savedStateHandle["videoData"]
    val openedFromPreview: Boolean = savedStateHandle["isOpenedFromVideoPreview"] ?: false


    var playerState: VideoPlayerState = VideoPlayerState()
    var positionUpdater: VideoPlayerPresenter? = null
    var positionSeconds: Int = 0
    var durationSeconds: Int = 0

    var wasPlaying: Boolean = false

    fun restorePlaybackPosition(videoId: String) {
        val video = videoData
        // Muscular and skeletal chapter videos never restore a position; savePlaybackPosition
        // skips them the same way.
        if (video?.videoChapter == "muscular" || video?.videoChapter == "skeletal") {
            return
        }
        val isExerciseVideo = video?.isExerciseVideo() == true
        val savedPosition = prefs.getItem(videoId, isExerciseVideo)
        // With no stored entry, playerState keeps its current values.
        if (savedPosition != null) {
            playerState = playerState.copy(
                currentPosition = savedPosition.currentPosition,
                contentPosition = savedPosition.contentPosition,
                duration = savedPosition.duration
            )
        }
    }

    fun releasePlayer() {
        // Must run first: it reads positionUpdater, which is set to null at the end of this
        // method.
        savePlaybackPosition()
        positionSeconds = positionUpdater?.countPlayedSeconds() ?: 0
        // An unknown duration (TIME_UNSET) counts as 0; otherwise milliseconds are truncated, so
        // 95500 ms gives 95.
        durationSeconds = positionUpdater?.let{player->
            if (player.durationMs != C.TIME_UNSET){
                (player.durationMs/1000).toInt()
            }else{
                0
            }
        }?: 0

        // detach all listeners and shut down both players before dropping the presenter
        positionUpdater?.let { updater ->
            val playerListener = updater.playerListener
            updater.videoPlayer?.let { videoPlayer ->
                videoPlayer.k1(playerListener)
                videoPlayer.k1(updater.videoStateListener)
                videoPlayer.k1(updater.videoPositionListener)
                videoPlayer.k1(updater.videoErrorListener)
                videoPlayer.e2()
                videoPlayer.p2()
            }
            updater.audioPlayer?.let { audioPlayer ->
                audioPlayer.k1(playerListener)
                audioPlayer.k1(updater.audioSyncListener)
                audioPlayer.k1(updater.audioStateListener)
                audioPlayer.k1(updater.audioPositionListener)
                audioPlayer.k1(updater.audioBufferListener)
                audioPlayer.k1(updater.audioErrorListener)
                audioPlayer.e2()
                audioPlayer.p2()
            }
            updater.controllerViews?.timeBarView?.removeListener(updater.scrubListener)
            // Dropping the references keeps the updater from holding players that are already
            // released.
            updater.videoPlayer = null
            updater.audioPlayer = null
        }
        positionUpdater = null
    }

    fun savePlaybackPosition() {
        val updater = positionUpdater
        if (updater != null) {
            // The snapshot is taken before the chapter check, so playerState is refreshed even for
            // chapters that are never saved.
            playerState = updater.snapshotState()
            val video = videoData
            if (video?.videoChapter == "muscular" || video?.videoChapter == "skeletal") {
                return
            }
            // A missing or blank id means nothing is saved.
            val id = video?.videoId?.takeIf { it.isNotBlank() } ?: return
            val position = playerState.currentPosition
            val duration = updater.videoDurationMs.value
            val durationMs = updater.durationMs
            // Truncated to whole seconds: 95500 ms becomes 95000 ms, so a position of 95200 counts
            // as completed. With TIME_UNSET the value is 0, so any position counts as completed.
            val wholeSeconds: Long = if (durationMs != C.TIME_UNSET) (durationMs / 1000).toInt().toLong() else 0L
            val durationMillis = TimeUnit.SECONDS.toMillis(wholeSeconds)
            val isPlayerCompleted = position >= durationMillis

            val isExerciseVideo = video.isExerciseVideo()
            val savedInfo = prefs.getItem(id, isExerciseVideo)

            val isPositionSaved = savedInfo?.duration != null && savedInfo.duration != 0L

            val isLongVideo = duration > 10000L

            // Saves only if an entry with a non-zero duration already exists or videoDurationMs is
            // over 10000 ms. For example, a new 8-second video is never stored.
            if (!isPositionSaved && !isLongVideo) return


            prefs.saveItem(
                id = id,
                playerState.toVideoPreviewPlaybackPosition(isPlayerCompleted, durationMillis),
                isExerciseVideo = video.isExerciseVideo()
            )
        }
    }

    fun bindControls(views: VideoPlayerControllerViews?) {
        val updater = positionUpdater
        if (updater != null) {
            val formatter = updater.formatter
            val formatBuilder = updater.formatBuilder
            // Detaches the player from the previous view before the new views take over.
            updater.controllerViews?.styledPlayerView?.player = null
            updater.controllerViews = views
            if (views != null) {
                views.timeBarView?.addListener(updater.scrubListener)
                views.speedButton?.text = updater.speedText()
                views.timeBarView?.setDuration(updater.durationMs)
                views.timeBarView?.setPosition(updater.positionMs)
                views.timeBarView?.setBufferedPosition(updater.bufferedPositionMs)
                // The progress bar and the play/pause button are shown in turn, never together:
                // a1() == 3 hides the bar and shows the button.
                views.videoProgressBar?.visibility =
                    if (updater.videoPlayer?.a1() == 3) View.GONE else View.VISIBLE
                views.playPauseButton?.visibility =
                    if (updater.videoPlayer?.a1() == 3) View.VISIBLE else View.INVISIBLE
                views.playPauseButton?.setImageResource(
                    if (updater.videoPlayer?.isPlaying == true) R.drawable.exo_styled_controls_pause
                    else R.drawable.exo_styled_controls_play
                )
                views.tvCurrentPosition?.text =
                    TimeFormatUtils.formatTime(formatBuilder, formatter, updater.positionMs)
                views.tvDuration?.text =
                    TimeFormatUtils.formatTime(formatBuilder, formatter, updater.durationMs)
                if (updater.subtitleCues.isNotEmpty() && updater.playerConfig.isSubtitleOn == true) {
                    // Each cue overwrites the text, so only the last cue's text stays.
                    for (cue in updater.subtitleCues) {
                        updater.controllerViews?.subtitleView?.text = cue.text
                    }
                } else {
                    updater.controllerViews?.subtitleView?.visibility = View.GONE
                }
            }
            // Skipped when views is null, because controllerViews was just set to null.
            updater.controllerViews?.let { controls ->
                controls.playPauseButton?.setOnClickListener(ControlClickListener(updater, 0))
                controls.rewindButton?.setOnClickListener(ControlClickListener(updater, 1))
                controls.fastForwardButton?.setOnClickListener(ControlClickListener(updater, 2))
            }
        }
    }

    fun setCollectionExpanded(expanded: Boolean) {

        _collectionState.update { state ->
            state.copy(expanded = expanded)
        }
    }

    fun setCollectionVisible(visible: Boolean) {
        _collectionState.update { state ->
            state.copy(visible = visible)
        }
    }
    override fun onCleared() {
        super.onCleared()
        // Frees both players and their listeners when the view model ends.
        releasePlayer()
    }
}
