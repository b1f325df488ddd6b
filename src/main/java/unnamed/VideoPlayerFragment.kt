/*
 * Hosts a video player screen as a Hilt fragment. It checks and binds its layout by hand, inflates
 * a surface or texture PlayerView into the zoom layout, and hands the control views to the view
 * model, which owns the player presenter so the presenter can outlive the view. Playback follows
 * the lifecycle: onResume builds or refreshes the player through setupPlayer (fetching subtitles
 * first when there are any), onPause and onStop pause it and save the position, and onDestroyView
 * releases it unless a configuration change is being handled. Controls visibility, full screen and
 * orientation are written as copies of the view model's ui state, and a two-second timer hides the
 * controls while the video plays. The save, share and download buttons open folder sheets, dialogs
 * or the share sheet, which report back through fragment results, WorkManager jobs and analytics
 * events, while the PlayerControls overrides let other code play, pause, restart and read
 * positions.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.App
import air.com.musclemotion.service.VideoDownloadingService
import air.com.musclemotion.ui.theory.video.model.PlayerMode
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.CustomZoomLayout
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import air.com.musclemotion.ui.theory.video.model.DeviceOrientation
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory.video.model.VideoPlayerControllerViews
import air.com.musclemotion.ui.theory.video.model.VideoPlayerPresentationContext
import air.com.musclemotion.ui.theory.video.model.VideoPlayerSurfaceType
import air.com.musclemotion.ui.theory.video.model.VideoPlayerUiMode
import air.com.musclemotion.ui.theory.video.model.VideoSourceType
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.google.android.material.progressindicator.CircularProgressIndicator
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import androidx.media3.common.Player
import kotlinx.coroutines.launch
import org.json.JSONObject
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import androidx.work.WorkManager
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData

@AndroidEntryPoint
class VideoPlayerFragment : HiltVideoPlayerFragment(), PlayerControls {
    /**
     * Built by hand in onCreateView and cleared in onDestroyView, so every use goes through ?. and
     * does nothing once the view is gone.
     */
    var binding: FragmentVideoPlayerBinding? = null
    /**
     * Inflated in onViewCreated from the surface or texture layout that the view model's state
     * picks, and cleared together with the binding.
     */
    var playerView: PlayerView? = null
    var progressBar: MMProgressBar? = null
    /**
     * The view set handed to viewModel.bindControls. onDestroyView sets it to null and unbinds it
     * before the player can be released.
     */
    var controllerViews: VideoPlayerControllerViews? = null
    /**
     * Holds the removal snackbar from saveVideo so that onDestroyView can dismiss it. A dismissal
     * by anything other than the undo action still enqueues the removal.
     */
    var playbackTracker: Snackbar? = null

    // Таймер для автоматического скрытия контролов
    var hideControlsTimer: CountDownTimer? = null
    /**
     * Each 100 ms tick of the timer updates this value. onSaveInstanceState keeps it only across a
     * configuration change.
     */
    var hideControlsRemainingTime: Long = 0 // Оставшееся время до скрытия

    var isRestorePending = false

    var pendingDownloadJob: Job? = null
    var popupWindow: PopupWindow? = null

    /**
     * One of the two caches is picked in onViewCreated. A DOWNLOADS_CACHE source type uses
     * downloadsVideoCache, and every other source uses limitedVideoCache.
     */
    @Inject
    lateinit var limitedVideoCache: SimpleCache

    @Inject
    lateinit var downloadsVideoCache: SimpleCache

    @Inject
    lateinit var logManager: LogManager

    /**
     * downloadListener is registered with it in onViewCreated and onResume, and removed in onStop
     * and onDestroyView.
     */
    @Inject
    lateinit var downloadManager: DownloadManager

    /**
     * Used for work that can outlive the fragment: the player presenter, subtitle fetches and
     * WorkManager jobs.
     */
    @Inject
    @ApplicationContext
    lateinit var appContext: Context

    /**
     * Scoped to this fragment and kept across configuration changes. The player presenter stored
     * in it can therefore survive a rotation while the views are rebuilt.
     */
    val viewModel: VideoPlayerViewModel by viewModels()

    val downloadListener = DownloadChangeListener(this)

    /**
     * Each required view is looked up by id. The first missing one is reported through missingView
     * and makes the method return null instead of a view. The exercise and portrait full-screen
     * buttons and layouts may be absent and stay null in the binding. A few layouts are only
     * checked for presence and are not kept.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_video_player, container, false)

        // Reports a required child view that is missing from the inflated layout
        fun missingView(root: View, id: Int): View? {
            ViewBindingErrors.missingView("Missing required view with ID: " + root.resources.getResourceName(id))
            return null
        }

        val bottomOverlay = ViewBindings.findChildViewById<View>(view, R.id.bottom_player_actions_touch_overlay)
            ?: return missingView(view, R.id.bottom_player_actions_touch_overlay)
        val buttonAudio = ViewBindings.findChildViewById<View>(view, R.id.button_audio) as ImageView?
            ?: return missingView(view, R.id.button_audio)
        val buttonDownload = ViewBindings.findChildViewById<View>(view, R.id.button_content_action_download) as CustomRippleMaterialButton?
            ?: return missingView(view, R.id.button_content_action_download)
        val buttonSave = ViewBindings.findChildViewById<View>(view, R.id.button_content_action_save) as CustomRippleMaterialButton?
            ?: return missingView(view, R.id.button_content_action_save)
        val buttonShare = ViewBindings.findChildViewById<View>(view, R.id.button_content_action_share) as CustomRippleMaterialButton?
            ?: return missingView(view, R.id.button_content_action_share)
        val buttonExerciseDownload =
            ViewBindings.findChildViewById<View>(view, R.id.button_exercise_content_action_download) as CustomRippleMaterialButton?
        val buttonExerciseSave =
            ViewBindings.findChildViewById<View>(view, R.id.button_exercise_content_action_save) as CustomRippleMaterialButton?
        val buttonExerciseShare =
            ViewBindings.findChildViewById<View>(view, R.id.button_exercise_content_action_share) as CustomRippleMaterialButton?
        val buttonFullscreen = ViewBindings.findChildViewById<View>(view, R.id.button_fullscreen) as ImageView?
            ?: return missingView(view, R.id.button_fullscreen)
        val buttonPlayMode = ViewBindings.findChildViewById<View>(view, R.id.button_play_mode) as ImageView?
            ?: return missingView(view, R.id.button_play_mode)
        val buttonPlaybackSpeed = ViewBindings.findChildViewById<View>(view, R.id.button_playback_speed) as Button?
            ?: return missingView(view, R.id.button_playback_speed)
        val buttonPortraitDownload =
            ViewBindings.findChildViewById<View>(view, R.id.button_portrait_fullscreen_content_action_download) as CustomRippleMaterialButton?
        val buttonPortraitSave =
            ViewBindings.findChildViewById<View>(view, R.id.button_portrait_fullscreen_content_action_save) as CustomRippleMaterialButton?
        val buttonPortraitShare =
            ViewBindings.findChildViewById<View>(view, R.id.button_portrait_fullscreen_content_action_share) as CustomRippleMaterialButton?
        val buttonSubtitle = ViewBindings.findChildViewById<View>(view, R.id.button_subtitle) as ImageView?
            ?: return missingView(view, R.id.button_subtitle)
        // The root is cast straight to ConstraintLayout. It is passed to the binding twice, as its
        // root and as its root layout.
        val root = view as ConstraintLayout
        val exoDuration = ViewBindings.findChildViewById<View>(view, R.id.exo_duration_media) as TextView?
            ?: return missingView(view, R.id.exo_duration_media)
        val exoPosition = ViewBindings.findChildViewById<View>(view, R.id.exo_position_media) as TextView?
            ?: return missingView(view, R.id.exo_position_media)
        if (ViewBindings.findChildViewById<View>(view, R.id.exo_subtitles_layout) as FrameLayout? == null) {
            return missingView(view, R.id.exo_subtitles_layout)
        }
        val exoTvSubtitles = ViewBindings.findChildViewById<View>(view, R.id.exo_tv_subtitles) as TextView?
            ?: return missingView(view, R.id.exo_tv_subtitles)
        if (ViewBindings.findChildViewById<View>(view, R.id.exo_video_duration_layout) as LinearLayout? == null) {
            return missingView(view, R.id.exo_video_duration_layout)
        }
        if (ViewBindings.findChildViewById<View>(view, R.id.layout_bottom_player_actions) as LinearLayout? == null) {
            return missingView(view, R.id.layout_bottom_player_actions)
        }
        val bottomInfoAndActions =
            ViewBindings.findChildViewById<View>(view, R.id.layout_bottom_player_info_and_actions) as RelativeLayout?
                ?: return missingView(view, R.id.layout_bottom_player_info_and_actions)
        val contentActions = ViewBindings.findChildViewById<View>(view, R.id.layout_content_actions) as LinearLayout?
            ?: return missingView(view, R.id.layout_content_actions)
        val exerciseActions = ViewBindings.findChildViewById<View>(view, R.id.layout_content_actions_exercise) as LinearLayout?
        val portraitActions =
            ViewBindings.findChildViewById<View>(view, R.id.layout_content_actions_portrait_fullscreen) as LinearLayout?
        if (ViewBindings.findChildViewById<View>(view, R.id.layout_play_mode) as LinearLayout? == null) {
            return missingView(view, R.id.layout_play_mode)
        }
        // The play/pause, rewind and fast-forward views and their background are looked up inside
        // player_controls rather than the fragment root. They are wrapped in their own
        // PlayerControlsBinding.
        val playerControlsView = ViewBindings.findChildViewById<View>(view, R.id.player_controls)
            ?: return missingView(view, R.id.player_controls)
        val controlsBackground = ViewBindings.findChildViewById<View>(playerControlsView, R.id.exo_controls_background)
            ?: return missingView(playerControlsView, R.id.exo_controls_background)
        val exoFfwd = ViewBindings.findChildViewById<View>(playerControlsView, R.id.exo_ffwd) as ImageView?
            ?: return missingView(playerControlsView, R.id.exo_ffwd)
        val exoPlayPause = ViewBindings.findChildViewById<View>(playerControlsView, R.id.exo_play_pause) as ImageView?
            ?: return missingView(playerControlsView, R.id.exo_play_pause)
        val exoRew = ViewBindings.findChildViewById<View>(playerControlsView, R.id.exo_rew) as ImageView?
            ?: return missingView(playerControlsView, R.id.exo_rew)
        val playerControls = PlayerControlsBinding(
            playerControlsView as ConstraintLayout,
            controlsBackground,
            exoFfwd,
            exoPlayPause,
            exoRew
        )
        val timeBar = ViewBindings.findChildViewById<View>(view, R.id.time_bar_view) as DefaultTimeBar?
            ?: return missingView(view, R.id.time_bar_view)
        val timeDivider = ViewBindings.findChildViewById<View>(view, R.id.time_divider)
            ?: return missingView(view, R.id.time_divider)
        val videoProgressBar = ViewBindings.findChildViewById<View>(view, R.id.video_progress_bar) as CircularProgressIndicator?
            ?: return missingView(view, R.id.video_progress_bar)
        val zoomLayout = ViewBindings.findChildViewById<View>(view, R.id.zoom_layout) as CustomZoomLayout?
            ?: return missingView(view, R.id.zoom_layout)
        // The binding is stored only after every required view was found. Any early null return
        // above leaves it unset, and later code then finds binding null.
        binding = FragmentVideoPlayerBinding(
            root, bottomOverlay, buttonAudio,
            buttonDownload, buttonSave, buttonShare, buttonExerciseDownload,
            buttonExerciseSave, buttonExerciseShare, buttonFullscreen, buttonPlayMode, buttonPlaybackSpeed,
            buttonPortraitDownload, buttonPortraitSave, buttonPortraitShare, buttonSubtitle,
            root, exoDuration, exoPosition, exoTvSubtitles, bottomInfoAndActions,
            contentActions, exerciseActions, portraitActions, playerControls, timeBar,
            timeDivider, videoProgressBar, zoomLayout
        )
        return root
    }

    /**
     * Teardown runs in a set order. Pending UI (snackbar, hide timer, popup) goes first. Then the
     * controls are unbound and hostListener is removed, so the player no longer reaches into dead
     * views. Only then is the player released. With isChangingConfigurationsHandlingEnabled on and
     * the activity being recreated for a configuration change, the player stays in the view model
     * for the next view; every other case releases it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing the snackbar fires its callback with a non-action event, so a removal pending
        // from saveVideo is still enqueued.
        playbackTracker?.dismiss()
        downloadManager.removeListener(downloadListener)

        // Отменяем таймер автоматического скрытия
        cancelHideControlsTimer()
        pendingDownloadJob?.cancel(null)
        pendingDownloadJob = null
        
        // Dismiss popup
        popupWindow?.dismiss()
        popupWindow = null

        // Undoes the keepScreenOn set in onViewCreated before the view is dropped.
        playerView?.keepScreenOn = false

        controllerViews = null
        viewModel.bindControls(null)
        viewModel.player?.player?.removeListener(hostListener)
        if (viewModel.videoPlayerState.isChangingConfigurationsHandlingEnabled) {
            if (!requireActivity().isChangingConfigurations) {
                viewModel.releasePlayer()
            }
        } else {
            viewModel.releasePlayer()
        }
        activity?.runOnUiThread { popupWindow?.dismiss() }
        // Cleared last because the steps above still read playerView and the view model's bound
        // controls.
        playerView = null
        binding = null
    }

    // Управление таймером автоматического скрытия
    fun startHideControlsTimer() {
        cancelHideControlsTimer()
        hideControlsRemainingTime = HIDE_CONTROLS_TIMEOUT
        hideControlsTimer = object : CountDownTimer(hideControlsRemainingTime, 100L) {
            override fun onTick(millisUntilFinished: Long) {
                hideControlsRemainingTime = millisUntilFinished
            }

            // The controls hide when the countdown ends.
            override fun onFinish() {
                hideControlsRemainingTime = 0L
                setShuffle(false)
            }
        }.start()
    }

    /**
     * Stops the countdown without running onFinish, so the controls stay as they are. This is used
     * when playback pauses or ends and when the view is destroyed.
     */
    fun cancelHideControlsTimer() {
        hideControlsTimer?.cancel()
        hideControlsTimer = null
    }

    /**
     * Starts a DownloadStatusBlock of kind 0 for the current video through the view model. With no
     * video data, nothing happens.
     */
    fun refreshDownloadStatus() {
        val videoData = viewModel.videoData
        if (videoData != null) {
            val vm = viewModel
            vm.startFlowCollection(DownloadStatusBlock(vm, videoData.videoId, videoData.itemId, 0))
        }
    }

    /**
     * The resource helpers call requireContext, which throws IllegalStateException when the
     * fragment is detached. The !! throws when ContextCompat returns null.
     */
    fun getColorStateList(colorRes: Int): ColorStateList = ContextCompat.getColorStateList(requireContext(), colorRes)!!

    fun dimenPx(dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

    fun drawable(drawableRes: Int): Drawable = ContextCompat.getDrawable(requireContext(), drawableRes)!!

    /**
     * With configuration-change handling on, playback keeps running while the activity is
     * recreated for a configuration change and pauses in every other case. With the handling off,
     * every pause of the fragment pauses playback.
     */
    override fun onPause() {
        super.onPause()
        if (viewModel.videoPlayerState.isChangingConfigurationsHandlingEnabled) {
            if (!requireActivity().isChangingConfigurations) {
                val player = viewModel.player
                if (player != null) {
                    player.pausePlayback(true)
                    return
                }
            }
        } else {
            viewModel.player?.pausePlayback(true)
        }
    }

    /**
     * The presenter lives in the view model, but its underlying player may be missing because it
     * was released in onDestroyView or not built yet. In that case setupPlayer builds it, after
     * fetching subtitles when the video has a subtitle URL. With no video data, only a log line is
     * written. With a live player, setupPlayer only refreshes speed, mode, the view and the
     * listener.
     */
    override fun onResume() {
        super.onResume()
        downloadManager.addListener(downloadListener)
        // Posted so that the zoom layout lays out again after the current layout pass, once it has
        // its size.
        binding?.zoomLayout?.post { refreshZoom(false) }
        if (viewModel.player?.player == null) {
            val videoData = viewModel.videoData
            if (videoData != null) {
                val subtitleUrl = videoData.subtitlesUrl
                if (!subtitleUrl.isNullOrEmpty()) {
                    // The player reads the subtitles from the cache directory, so they are fetched
                    // first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        SubtitleFiles.fetch(appContext, subtitleUrl, logManager)
                        setupPlayer()
                    }
                } else {
                    setupPlayer()
                }
            } else {
                logManager.logMessage(TAG, "Video data is null", null)
            }
        } else {
            setupPlayer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Восстанавливаем значение из savedInstanceState, если оно есть
        hideControlsRemainingTime = savedInstanceState?.getLong(KEY_HIDE_CONTROLS_REMAINING_TIME, 0L) ?: 0L
        savedInstanceState?.putLong(KEY_HIDE_CONTROLS_REMAINING_TIME, 0L) // Сбрасываем в Bundle перед восстановлением

        // The when covers both surface types with no else branch. A new VideoPlayerSurfaceType
        // value therefore has to be handled here. The chosen PlayerView is inflated unattached and
        // then added to the zoom layout, so the zoom layout can scale it.
        val inflatedPlayerView: PlayerView = when (viewModel.videoPlayerState.surfaceType) {
            VideoPlayerSurfaceType.SURFACE_VIEW -> {
                val zoomLayout = binding?.zoomLayout
                val rootView = layoutInflater.inflate(R.layout.layout_player_surface, zoomLayout, false)
                zoomLayout!!.addView(rootView)
                rootView as PlayerView
            }

            VideoPlayerSurfaceType.TEXTURE_VIEW -> {
                val zoomLayout = binding?.zoomLayout
                val rootView = layoutInflater.inflate(R.layout.layout_player_texture, zoomLayout, false)
                zoomLayout!!.addView(rootView)
                rootView as PlayerView
            }
        }
        playerView = inflatedPlayerView
        // A tap on the picture shows or hides the controls; touching the controls restarts the
        // countdown that hides them.
        inflatedPlayerView.setOnClickListener { setShuffle(!areControlsVisible()) }
        binding?.let {
            // Returning false leaves the touch unconsumed, so the controls' own touch handling
            // still runs after the countdown restarts.
            it.playerControls.root.setOnTouchListener { _, _ ->
                startHideControlsTimer()
                false
            }
        }
        val currentBinding = binding
        // Any of these views is null when the binding is missing. The view model receives this set
        // through bindControls below.
        controllerViews = VideoPlayerControllerViews(
            playerView,
            currentBinding?.buttonSubtitle,
            currentBinding?.buttonAudio,
            currentBinding?.exoPositionMedia,
            currentBinding?.exoDurationMedia,
            currentBinding?.playerControls?.exoPlayPause,
            currentBinding?.playerControls?.exoRew,
            currentBinding?.playerControls?.exoFfwd,
            currentBinding?.buttonPlaybackSpeed,
            currentBinding?.buttonPlayMode,
            currentBinding?.exoTvSubtitles,
            currentBinding?.timeBarView,
            currentBinding?.videoProgressBar
        )
        binding?.zoomLayout?.post { refreshZoom(false) }
        // The presenter is created only once per view model. After a rotation, the existing
        // presenter, still holding its player, is reused. The cache is fixed at creation time by
        // the source type.
        if (viewModel.player == null) {
            val context = appContext
            // For example, a video opened from the downloads list with DOWNLOADS_CACHE reads from
            // downloadsVideoCache, while any streamed source shares the limited cache.
            val cache = if (viewModel.videoPlayerState.sourceType == VideoSourceType.DOWNLOADS_CACHE) {
                downloadsVideoCache
            } else {
                limitedVideoCache
            }
            val vm = viewModel
            val presenter = VideoPlayerPresenter(context, cache, vm.playerListener)
            vm.player = presenter
        }
        // VideoPlayerFlowBlock is launched three times here, with kinds 1, 0 and 2, all in the
        // view lifecycle scope. Each of them stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = VideoPlayerFlowBlock(this, 1))
        viewModel.bindControls(controllerViews)
        // The screen stays on while this player view exists. onDestroyView turns this off again.
        playerView?.keepScreenOn = true
        controllerViews?.audioButton?.setOnClickListener { toggleSound() }
        controllerViews?.subtitleButton?.setOnClickListener { toggleSubtitles() }
        val defaultPlaybackSpeed = getString(R.string.playback_speed_normal)
        controllerViews?.speedButton?.setOnClickListener {
            // The button's "1 x" is the list's "Normal" row; other speeds read alike in both.
            val speed = controllerViews?.speedButton?.text?.toString().orEmpty()
            PlaybackSpeedDialogFragment.newInstance(if (speed == "1 x") defaultPlaybackSpeed else speed)
                .show(childFragmentManager, "playback_speed_dialog")
        }
        binding?.buttonPlayMode?.setOnClickListener { nextPlayMode() }
        viewLifecycleOwner.lifecycleScope.launch(block = VideoPlayerFlowBlock(this, 0))
        // One handler per action is shared by the main, exercise and portrait full-screen button
        // rows. The exercise and portrait rows are optional and are skipped when the layout lacks
        // them.
        val onSaveClick = { _: View -> saveVideo() }
        val onShareClick = { _: View -> shareVideo() }
        val onDownloadClick = { _: View -> downloadVideo() }
        binding?.let {
            it.buttonContentActionSave.setOnClickListener { view -> onSaveClick.invoke(view) }
            it.buttonContentActionShare.setOnClickListener { view -> onShareClick.invoke(view) }
            it.buttonContentActionDownload.setOnClickListener { view -> onDownloadClick.invoke(view) }
            it.buttonExerciseContentActionSave?.setOnClickListener { view -> onSaveClick.invoke(view) }
            it.buttonExerciseContentActionShare?.setOnClickListener { view -> onShareClick.invoke(view) }
            it.buttonExerciseContentActionDownload?.setOnClickListener { view -> onDownloadClick.invoke(view) }
            it.buttonPortraitFullscreenContentActionSave?.setOnClickListener { view -> onSaveClick.invoke(view) }
            it.buttonPortraitFullscreenContentActionShare?.setOnClickListener { view -> onShareClick.invoke(view) }
            it.buttonPortraitFullscreenContentActionDownload?.setOnClickListener { view -> onDownloadClick.invoke(view) }
        }
        val vm = viewModel
        // The end of the video is told to the screen hosting this player.
        vm.player?.onPlaybackEnded = Runnable { (parentFragment as? VideoPlaybackListener)?.onVideoEnded() }
        // Also added in onResume. The removal in onStop and onDestroyView pairs with these
        // additions.
        downloadManager.addListener(downloadListener)
        viewLifecycleOwner.lifecycleScope.launch(block = VideoPlayerFlowBlock(this, 2))
        // Toggles full screen. It asks for PORTRAIT_FULL_SCREEN unless that is the current mode;
        // in that case setLooping(false) returns to DEFAULT.
        binding?.buttonFullscreen?.setOnClickListener { setLooping(viewModel.uiStateFlow.value.uiMode != VideoPlayerUiMode.PORTRAIT_FULL_SCREEN) }
        // Same pattern as the controls: the touch restarts the countdown and returns false, so the
        // overlay's own touch handling still runs.
        binding?.bottomPlayerActionsTouchOverlay?.setOnTouchListener { _, _ ->
            startHideControlsTimer()
            false
        }
    }

    /**
     * Runs before the view exists. It starts both download-status collections (kinds 1 and 0) and,
     * when there is a subtitle URL, a subtitle fetch, all through the view model rather than a
     * view lifecycle scope. updateOrientation puts the current orientation into the ui state
     * before the first layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm = viewModel
        val videoData = vm.videoData
        if (videoData != null) {
            vm.startFlowCollection(DownloadStatusBlock(vm, videoData.videoId, videoData.itemId, 1))
            vm.startFlowCollection(DownloadStatusBlock(vm, videoData.videoId, videoData.itemId, 0))
        }
        updateOrientation()
        val subtitlesUrl = viewModel.videoData?.subtitlesUrl
        // A null or empty subtitle URL starts no fetch.
        if (subtitlesUrl != null && subtitlesUrl.length > 0) {
            val context = appContext
            val log = logManager
            viewModel.startFlowCollection { SubtitleFiles.fetch(context, subtitlesUrl, log) }
        }
        logManager.logMessage(TAG, "onCreate() -> videoData: ${viewModel.videoData}", null)
    }

    /**
     * The file's address is both the download's id and its URI, as VideoDownloadManager looks
     * downloads up.
     */
    fun startVideoDownload(url: String) {
        val data = "action".toByteArray()
        val downloadRequest = DownloadRequest.Builder(
            url,
            Uri.parse(url)
        ).setData(data).build()
        val context = requireContext()
        Util.startForegroundService(
            context,
            Intent(
                context,
                VideoDownloadingService::class.java
            )
                .setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD")
                .putExtra("foreground", true)
                .putExtra("download_request", downloadRequest)
                .putExtra("stop_reason", 0)
        )
    }

    /**
     * Called by the "key_message" listeners set in openSaveToFolder. There, requestKey receives
     * the video id, and id receives the collection type or, when that is null, the result key. For
     * example, saveVideo passes "type_saved", so the collection name from "bundle_result" is shown
     * and the video is marked saved. downloadVideo passes "type_downloads", which falls through to
     * the download branch. An exercise video's download is handed to the parent through
     * "key_download_result" instead of marking this view model as downloading.
     */
    fun onDownloadSaveResult(
        requestKey: String,
        videoTitle: String,
        bundle: Bundle,
        id: String,
    ) {
        (requireActivity() as ListHandler).syncItems(
            listOf(MuscularEventType.FAVORITES_RATE_US, MuscularEventType.FOLDERS_RATE_US), null, false
        )
        if (id == "type_saved") {
            val collectionName = bundle.getString("bundle_result") ?: ""
            // Posted to the root's queue, and the binding is read again when the post runs. A view
            // destroyed in between therefore shows no snackbar.
            binding?.rootLayout?.post {
                val root = binding?.rootLayout ?: return@post
                Snackbar.make(root, collectionName, Snackbar.LENGTH_LONG).show()
            }
            viewModel.setSaved(true)
            return
        }
        val appContent = getString(R.string.started_downloading)
        binding?.rootLayout?.post {
            val root = binding?.rootLayout ?: return@post
            Snackbar.make(root, appContent, Snackbar.LENGTH_LONG).show()
        }
        if (viewModel.videoData?.videoChapter == "exercise") {
            val extras = Bundle()
            extras.putBoolean("key_start_download", true)
            extras.putString("key_video_id", requestKey)
            parentFragmentManager.setFragmentResult(
                "key_download_result",
                extras
            )
            return
        }
        viewModel.setDownloading(true)
    }

    /**
     * In bottom-sheet presentation, the result listener is set on the parent's child fragment
     * manager with the parent as owner. The folder screen is then opened by navigating from
     * videoFragment to saveToFolderFragment with slide animations. Otherwise, a SaveToFolderSheet
     * is shown as this fragment's child, with the listener tied to this view's lifecycle. In both
     * cases "key_message" is registered before the screen opens. FragmentManager keeps one
     * listener per key, so a later call replaces an earlier one. Only the navigation bundle
     * carries bundle_is_mode_bottom_sheet.
     */
    fun openSaveToFolder(
        videoId: String,
        itemId: String,
        chapter: String,
        collectionType: String?,
        section: String?
    ) {
        val presentationContext = viewModel.videoPlayerState.presentationContext
        val bottomSheet = VideoPlayerPresentationContext.BOTTOM_SHEET
        if (presentationContext == bottomSheet) {
            val parent = parentFragment
            if (parent != null) {
                parent.childFragmentManager.setFragmentResultListener("key_message", parent) { requestKey, result ->
                    onDownloadSaveResult(videoId, viewModel.videoData?.videoTitle.orEmpty(), result, collectionType ?: requestKey)
                }
            }
            val isBottomSheet = viewModel.videoPlayerState.presentationContext == bottomSheet
            val bundle = Bundle()
            bundle.putString("bundle_video_id", videoId)
            bundle.putString("bundle_item_id", itemId)
            bundle.putString("bundle_chapter", chapter)
            bundle.putString("bundle_collection_type", collectionType)
            bundle.putBoolean("bundle_is_mode_bottom_sheet", isBottomSheet)
            bundle.putString("bundle_section", section)
            val navController = findNavController()
            val options = navOptions {
                anim {
                    enter = R.anim.enter_from_right
                    exit = R.anim.exit_to_left
                    popEnter = R.anim.enter_from_left
                    popExit = R.anim.exit_to_right
                }
            }
            navigateIfCurrentDefaults(navController, R.id.videoFragment, R.id.saveToFolderFragment, bundle, options)
            return
        }
        childFragmentManager.setFragmentResultListener(
            "key_message",
            viewLifecycleOwner
        ) { requestKey, result ->
            onDownloadSaveResult(videoId, viewModel.videoData?.videoTitle.orEmpty(), result, collectionType ?: requestKey)
        }
        val saveBottomSheet = SaveToFolderSheet()
        val bundle = bundleOf("bundle_video_id" to videoId, "bundle_item_id" to itemId)
        bundle.putString("bundle_chapter", chapter)
        bundle.putString("bundle_collection_type", collectionType)
        bundle.putString("bundle_section", section)
        saveBottomSheet.arguments = bundle
        saveBottomSheet.show(childFragmentManager, "save_bottom_sheet")
    }

    /**
     * Save: an unsaved video opens the folder list to save it to; a saved one leaves its folder
     * once the snackbar goes without an undo.
     */
    fun saveVideo() {
        val videoData = viewModel.videoData ?: return
        // The saved state in collectionFlow decides the branch. An unsaved video opens the folder
        // list with the "type_saved" collection type.
        if (!viewModel.collectionFlow.value.isSavedToCollection) {
            openSaveToFolder(videoData.videoId, videoData.itemId, videoData.videoChapter, "type_saved", videoData.section)
            return
        }
        // setSaved(false) updates the screen at once, while the stored removal waits for the
        // snackbar. Undo only flips the flag back, and nothing is enqueued.
        viewModel.setSaved(false)
        val root = binding?.root ?: return
        val snackbar = Snackbar.make(root, R.string.collection_saved_removed, Snackbar.LENGTH_LONG)
        snackbar.setAction(R.string.undo) { viewModel.setSaved(true) }
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // Any dismissal other than the action enqueues the removal work on the application
                // context, so it is not tied to this screen. That includes a timeout, a swipe, a
                // newer snackbar or the dismiss in onDestroyView.
                if (event != DISMISS_EVENT_ACTION) {
                    WorkManager.getInstance(appContext).enqueue(
                        AppEventsHelper.buildRemoveSavedRequest(videoData.itemId, videoData.videoId, "type_saved", "")
                    )
                }
            }
        })
        playbackTracker = snackbar
        snackbar.show()
    }

    /**
     * Share (VideoActionHandler kind 1): the share is tracked, and the create-deep-link use case
     * records the video's link on the server and gives its path, which shareDeepLink hands on.
     */
    fun shareVideo() {
        val videoData = viewModel.videoData ?: return
        // The share is tracked as a theory video's or an exercise's; without an id only a log line is written.
        val isTheory = videoData.videoChapter == "theory"
        if (isTheory || videoData.videoChapter == "exercise") {
            val id = if (isTheory) videoData.generalTheoryId else videoData.generalExerciseId
            val name = videoData.videoTitle.orEmpty()
            if (id == null) {
                App.instance?.logger?.logMessage("MixpanelAnalyticsEvents", if (isTheory) "trackVideoShare() -> video id is NULL, video name: $name" else "trackExerciseShare() -> exercise id is NULL, exercise name: $name", null)
            } else {
                val eventPros = JSONObject().put(if (isTheory) "Video ID" else "Exercise ID", id).put(if (isTheory) "Video Name" else "Exercise Name", name)
                App.instance?.mixpanelManager?.track(eventPros, if (isTheory) "Video Share" else "Exercise Share")
            }
        }
        // The deep-link request runs for every chapter, whether or not an analytics event was
        // sent. Its result reaches shareDeepLink through the callback.
        viewModel.startFlowCollection(RemoteCallInvoker(viewModel, videoData.itemId, videoData.videoId, videoData.videoChapter, videoData.section, videoData.isTheoryExercise) { shareDeepLink(it) })
    }

    /**
     * The deep-link path received (VideoActionHandler's default branch): a Branch link carrying it
     * as "$deeplink_path" goes into the share sheet. An empty path (the use case refused) ends
     * here: no link, no log line and no share sheet; so does a link Branch could not make.
     */
    fun shareDeepLink(deepLinkPath: String) {
        if (deepLinkPath.isEmpty()) return
        val url = BranchUniversalObject()
            .setContentMetadata(ContentMetadata().addCustomMetadata("\$deeplink_path", deepLinkPath))
            // LinkProperties' defaults: feature "Share", alias, channel, stage and campaign empty.
            .getShortUrl(requireContext().applicationContext, LinkProperties())
        App.instance?.logger?.logMessage("VideoPlayerFragment", "createShortDeeplink() -> path: $deepLinkPath , url: $url", null)
        if (url.isNullOrEmpty()) return
        // Any exception from building or starting the chooser is caught and dropped; the share
        // sheet then simply does not open.
        try {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.our_app_name))
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_video_message, getString(R.string.our_app_name), url))
            requireContext().startActivity(Intent.createChooser(intent, getString(R.string.choose)))
        } catch (ignored: Exception) {
        }
    }

    /**
     * Download: without a subscription a warning that leads to pricing; a downloaded video asks
     * before it is removed; any other opens the downloads folders to put it in.
     */
    fun downloadVideo() {
        val videoData = viewModel.videoData ?: return
        // Non-premium users get the warning dialog. Its "key_result" answer opens pricing through
        // the activity's nav controller with the DOWNLOAD_ITEM trigger. A missing nav controller
        // makes the answer do nothing.
        if (!viewModel.preferences.isPremium()) {
            trackDownload(videoData, "Blocked")
            DownloadWarningDialogFragment().show(childFragmentManager, "collection_download_warning_dialog")
            childFragmentManager.setFragmentResultListener("key_result", viewLifecycleOwner) { _, _ ->
                val navController = ActivityNavigation.findNavController(requireActivity()) ?: return@setFragmentResultListener
                navController.navigate(R.id.pricingFragment, bundleOf("triggerData" to PricingScreenTriggerData(PricingEntryPointTrigger.DOWNLOAD_ITEM)))
            }
        } else if (viewModel.collectionFlow.value.isDownloaded) {
            // The dialog receives the video, audio and subtitle URLs and returns them in its
            // result. removeFromDownloads gets them as one list.
            val dialog = RemoveDownloadDialogFragment()
            val bundle = bundleOf("bundle_download_id" to videoData.itemId, "video_url" to videoData.videoUrl)
            bundle.putString("bundle_asset_id", videoData.videoId)
            bundle.putString("audio_url", videoData.audioUrl)
            bundle.putString("subtitle_url", videoData.subtitlesUrl)
            dialog.arguments = bundle
            dialog.show(childFragmentManager, "remove_download_dialog")
            childFragmentManager.setFragmentResultListener("key_remove_download", viewLifecycleOwner) { _, result ->
                removeFromDownloads(listOf(result.getString("video_url"), result.getString("audio_url"), result.getString("subtitle_url")))
            }
        } else {
            // The "Started" event is tracked before the folder list opens, whether or not the user
            // then picks a folder.
            trackDownload(videoData, "Started")
            openSaveToFolder(videoData.videoId, videoData.itemId, videoData.videoChapter, "type_downloads", videoData.section)
        }
    }

    /** The video leaves its downloads folder, and its files the downloads. */
    fun removeFromDownloads(urls: List<String?>) {
        val videoData = viewModel.videoData ?: return
        viewModel.setDownloading(false)
        WorkManager.getInstance(appContext).enqueue(
            AppEventsHelper.buildRemoveSavedRequest(videoData.itemId, videoData.videoId, "type_downloads", "")
        )
        urls.filterNot { it.isNullOrEmpty() }.forEach { viewModel.videoDownloadManager.removeDownload(it!!) }
    }

    /**
     * Sets only whether the video controls are shown, by writing a copy of the current ui state
     * with isVideoControlsVisible set to z. A tap on the picture flips it, the hide timer's end
     * clears it, and the video's end or setMuted(true) sets it.
     */
    override fun setShuffle(z: Boolean) {
        val vm = viewModel
        val state = viewModel.uiStateFlow.value.copy(isVideoControlsVisible = z)
        vm.uiState.value = state
    }

    /**
     * Switches the ui mode to PORTRAIT_FULL_SCREEN for true and to DEFAULT for false, keeping
     * every other field of the ui state. The zoom relayout is posted only while the fragment is
     * added.
     */
    override fun setLooping(z: Boolean) {
        val vm = viewModel
        val state = viewModel.uiStateFlow.value.copy(
            uiMode = if (z) VideoPlayerUiMode.PORTRAIT_FULL_SCREEN else VideoPlayerUiMode.DEFAULT,
        )
        vm.uiState.value = state
        if (isAdded) {
            binding?.zoomLayout?.post { refreshZoom(false) }
        }
    }

    /**
     * Unlike the other zoom posts, this one resets the zoom to 1x before the relayout.
     */
    override fun refreshZoomLayout() {
        binding?.zoomLayout?.post { refreshZoom(true) }
    }

    /**
     * Restores the saved position for the current video, then applies the saved player state and
     * seeks to its position. Playback resumes only before the end. For example, a position of
     * 30000 ms in a 30000 ms video stays paused. While durationMs is still C.TIME_UNSET, a large
     * negative number, the check also fails and nothing resumes.
     */
    override fun resumeFromSavedState() {
        val vm = viewModel
        val videoData = vm.videoData
        if (videoData != null) {
            vm.restorePlaybackPosition(videoData.videoId)
        }
        vm.player?.applyState(vm.playerState)
        vm.player?.seekTo(vm.playerState.currentPosition)
        val player = vm.player
        if (player != null) {
            if (player.currentPosition < player.durationMs) {
                player.resumePlayback()
            }
        }
    }

    /**
     * Same end check as resumeFromSavedState: at or past the end, or with an unknown duration,
     * nothing starts.
     */
    override fun play() {
        val player = viewModel.player
        if (player != null) {
            if (player.currentPosition < player.durationMs) {
                player.resumePlayback()
            }
        }
    }

    override fun pause() {
        viewModel.player?.pausePlayback(true)
    }

    /**
     * Pauses and rewinds to 0 without resuming, so the next play starts from the beginning.
     */
    override fun stop() {
        viewModel.player?.let {
            it.pausePlayback(true)
            it.seekTo(0L)
        }
    }

    /**
     * Reads the view model's isPlayingState flow rather than asking the player.
     */
    override fun isPlaying(): Boolean = isPlayingNow()

    /**
     * Clearing isEnded first lets an ended video play again. The seek is skipped when the position
     * is already 0.
     */
    override fun restart() {
        val player = viewModel.player
        if (player != null) {
            player.isEnded = false
            if (player.currentPosition != 0L) {
                player.seekTo(0L)
            }
            player.resumePlayback()
        }
    }

    override fun areControlsVisible(): Boolean {
        return viewModel.uiStateFlow.value.isVideoControlsVisible
    }

    /** The video's length in whole seconds (0 while unknown). */
    fun videoLengthSeconds(): Int = getDuration()

    /** How long this video has been watched here, in ms. */
    fun viewTimeMillis(): Long = viewModel.player?.watchTimeCounter?.value ?: viewModel.playerState.totalWatchTimeForVideo

    fun isPlayingNow(): Boolean {
        return viewModel.isPlayingState.value
    }

    /**
     * In milliseconds, and 0 when there is no presenter.
     */
    override fun getPosition(): Long {
        return viewModel.player?.currentPosition ?: 0L
    }

    /**
     * Whole seconds by integer division; for example, 95500 ms gives 95. An unknown duration gives
     * 0. With no presenter, the view model's stored durationSeconds is used.
     */
    override fun getDuration(): Int {
        val vm = viewModel
        val player = vm.player
        if (player != null) {
            val durationMs = player.durationMs
            if (durationMs != C.TIME_UNSET) {
                return (durationMs / 1000L).toInt()
            }
            return 0
        }
        return vm.durationSeconds
    }

    /**
     * The current position in whole seconds, not a list index; for example, 61999 ms gives 61.
     * Without a presenter, the view model's positionSeconds is used.
     */
    override fun getCurrentIndex(): Int {
        val vm = viewModel
        return vm.player?.let { (it.currentPosition / 1000L).toInt() } ?: vm.positionSeconds
    }

    /**
     * Pauses and saves the position whatever z is. true also shows the controls.
     */
    override fun setMuted(z: Boolean) {
        if (z) {
            setShuffle(true)
        }
        viewModel.player?.pausePlayback(true)
        viewModel.savePlaybackPosition()
    }

    /**
     * The remaining hide time is kept only across a configuration change. Any other save stores 0,
     * so a later restore starts with no time left.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val activity = requireActivity()
        val remainingTime = if (activity.isChangingConfigurations) {
            hideControlsRemainingTime
        } else {
            0L
        }
        outState.putLong(KEY_HIDE_CONTROLS_REMAINING_TIME, remainingTime)
    }

    /**
     * Called only when the activity handles configuration changes itself. It refreshes the ui
     * state's orientation and lays the zoom layout out again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateOrientation()

        binding?.zoomLayout?.post { refreshZoom(false) }
    }

    /**
     * Saves the position on every stop, so a later setupPlayer can restore it. The listener
     * removal pairs with the addition in onResume.
     */
    override fun onStop() {
        super.onStop()
        activity?.runOnUiThread { popupWindow?.dismiss() }
        downloadManager.removeListener(downloadListener)

        viewModel.savePlaybackPosition()
    }

    /**
     * Only ORIENTATION_LANDSCAPE maps to LANDSCAPE. Portrait, square and undefined configurations
     * all map to PORTRAIT.
     */
    fun updateOrientation() {
        val deviceOrientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                DeviceOrientation.LANDSCAPE
            } else {
                DeviceOrientation.PORTRAIT
            }
        val vm = viewModel
        val state = viewModel.uiStateFlow.value.copy(orientation = deviceOrientation)
        vm.uiState.value = state
    }

    /**
     * The first branch runs when there is no presenter or its player is missing. It restores the
     * saved position, rebuilds the state from preferences and prepares the media. When vm.player
     * itself is null, only the state is updated and nothing is prepared.
     */
    fun setupPlayer() {
        val vm = viewModel
        val videoData = vm.videoData
        val preferences = vm.preferences
        val player = vm.player
        if (player?.player == null) {
            if (videoData != null) {
                vm.restorePlaybackPosition(videoData.videoId)
            }
            val playerState = vm.playerState
            vm.playerState = playerState.copy(
                speed = preferences.getSpeed(),
                isVolumeOn = preferences.isVideoPlayerAudioEnabled(),
                isSubtitleOn = preferences.isVideoSubtitlesEnabled(),
                playMode = preferences.getPlayerMode()
            )
            if (videoData != null) {
                val mediaPlayer = vm.player
                if (mediaPlayer != null) {
                    mediaPlayer.mediaInfo = MediaInfo(videoData.videoUrl, videoData.audioUrl, videoData.subtitlesUrl)
                    mediaPlayer.loopShortClips = videoData.isShortVideoLoopingEnabled
                }
                vm.player?.applyState(vm.playerState)
                // Reset playback progress before preparing the new media
                val resetPlayer = vm.player
                if (resetPlayer != null) {
                    resetPlayer.pausePlayback(false)
                    // TIME_UNSET marks the durations as unknown until the new media reports them.
                    resetPlayer.videoDurationMs = C.TIME_UNSET
                    resetPlayer.audioDurationMs = C.TIME_UNSET
                    resetPlayer.subtitleEndMs = C.TIME_UNSET
                    resetPlayer.durationMs = C.TIME_UNSET
                    // The position comes from the restored state, so the new media starts where it
                    // was saved. The buffered position starts at 0.
                    resetPlayer.currentPosition = vm.playerState.currentPosition
                    resetPlayer.bufferedPosition = 0L
                    resetPlayer.isEnded = false
                    resetPlayer.positionHistory.clear()
                    // Every progress field is cleared before prepare, so nothing from the previous
                    // media carries into the new one.
                    resetPlayer.startPlayback()
                    resetPlayer.prepareMedia(false)
                }
            }
        } else if (player != null) {
            // An existing player keeps its current state. Only speed and mode are replaced from
            // the preferences.
            val newState = player.snapshotState().copy(
                speed = preferences.getSpeed(),
                playMode = preferences.getPlayerMode()
            )
            player.applyState(newState)
        }
        // The view is pointed at whatever player exists; a null player leaves the view with no
        // player.
        playerView?.player = viewModel.player?.player
        val exoPlayer = viewModel.player?.player
        if (exoPlayer != null) {
            // Removing before adding keeps hostListener registered once, although setupPlayer runs
            // on every onResume.
            exoPlayer.removeListener(hostListener)
            exoPlayer.addListener(hostListener)
        }
    }

    /** Tells the screen hosting this player when the video is loaded and when it starts. */
    private val hostListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            val videoData = viewModel.videoData
            // STATE_READY is reached again after each buffering or seek, so onVideoLoaded can be
            // called more than once for one video.
            if (playbackState == Player.STATE_READY && videoData != null) {
                (parentFragment as? VideoPlaybackListener)?.onVideoLoaded(videoData)
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // The controls hide only while the video plays; a pause keeps them shown, and the video's end shows them again.
            if (isPlaying && areControlsVisible()) startHideControlsTimer() else cancelHideControlsTimer()
            if (!isPlaying && viewModel.player?.isEnded == true) setShuffle(true)
            if (isPlaying) {
                (parentFragment as? VideoPlaybackListener)?.onPlaybackStarted()
            }
        }
    }

    /** Resets the zoom when asked to, and lays the zoomed player out again. */
    fun refreshZoom(resetZoom: Boolean) {
        val zoomLayout = binding?.zoomLayout ?: return
        if (resetZoom) zoomLayout.zoomTo(1f, false)
        zoomLayout.requestLayout()
    }

    /** Sound on or off: the state, its icon and the saved preference follow. */
    fun toggleSound() {
        val player = viewModel.player ?: return
        // The != true test treats a null setting as off, so the first toggle from null turns the
        // sound on.
        val isVolumeOn = player.state.isVolumeOn != true
        player.state.isVolumeOn = isVolumeOn
        val audioUrl = player.mediaInfo.audioUrl
        // applyVolume is told whether the media has a separate audio URL.
        player.applyVolume(!audioUrl.isNullOrEmpty())
        player.updateTrackIcons()
        viewModel.preferences.setVideoPlayerAudioEnabled(isVolumeOn)
        // Turning the sound on for a player with no audio starts SubtitleCheckCoroutine of kind 0
        // through the view model.
        if (isVolumeOn && !player.hasAudio) viewModel.startFlowCollection(SubtitleCheckCoroutine(viewModel, 0))
    }

    /** Subtitles on or off: the state, its icon and the saved preference follow. */
    fun toggleSubtitles() {
        val player = viewModel.player ?: return
        // Same null rule as toggleSound: a null setting counts as off, so the toggle turns
        // subtitles on.
        val isSubtitleOn = player.state.isSubtitleOn != true
        player.state.isSubtitleOn = isSubtitleOn
        // The subtitle text view is shown or hidden directly, without waiting for the player.
        binding?.exoTvSubtitles?.visibility = if (isSubtitleOn) View.VISIBLE else View.GONE
        player.updateTrackIcons()
        viewModel.preferences.setVideoSubtitlesState(isSubtitleOn)
        // Turning subtitles on for a player without subtitles starts SubtitleCheckCoroutine of
        // kind 1.
        if (isSubtitleOn && !player.hasSubtitles) viewModel.startFlowCollection(SubtitleCheckCoroutine(viewModel, 1))
    }

    /** Once, loop, auto next, and round again; the mode is kept for the next videos. */
    fun nextPlayMode() {
        val player = viewModel.player ?: return
        // The when has no else branch, so a new PlayerMode has to be placed in the cycle here.
        val mode = when (player.state.playMode) {
            PlayerMode.ONCE -> PlayerMode.LOOP
            PlayerMode.LOOP -> PlayerMode.AUTOPLAY
            PlayerMode.AUTOPLAY -> PlayerMode.ONCE
        }
        player.applyState(player.state.copy(playMode = mode))
        viewModel.preferences.setPlayerMode(mode)
    }

    companion object {
        private const val TAG = "VideoPlayerFragment"
        private const val KEY_HIDE_CONTROLS_REMAINING_TIME = "key_hide_controls_remaining_time"
        /**
         * Time in milliseconds from a restart of the countdown until the controls hide.
         */
        private const val HIDE_CONTROLS_TIMEOUT = 2000L

        @JvmStatic
        fun trackDownload(videoData: VideoData, eventName: String) {
            if (videoData.videoChapter == "theory") {
                val videoId = videoData.generalTheoryId
                val videoName = videoData.videoTitle.orEmpty()
                val eventPros = JSONObject()
                try {
                    if (videoId == null) {
                        App.instance?.logger?.logMessage(
                            "MixpanelAnalyticsEvents",
                            "trackVideoDownload() -> video id is NULL, video name: $videoName",
                            null
                        )
                        return
                    } else {
                        eventPros.put("Video ID", videoId)
                        eventPros.put("Video Name", videoName)
                        eventPros.put("Status", eventName)
                    }
                } catch (e: Exception) {
                    val app = App.instance
                    if (app != null) {
                        app.logger.logException("MixpanelAnalyticsEvents", "trackVideoDownload() -> error: ", e)
                    }
                }
                App.instance?.mixpanelManager?.track(eventPros, "Video Download")
            } else if (videoData.videoChapter == "exercise") {
                val videoId = videoData.generalExerciseId
                val videoName = videoData.videoTitle.orEmpty()
                val eventPros = JSONObject()
                try {
                    if (videoId == null) {
                        App.instance?.logger?.logMessage(
                            "MixpanelAnalyticsEvents",
                            "trackExerciseDownload() -> exercise id is NULL, exercise name: $videoName",
                            null
                        )
                        return
                    } else {
                        eventPros.put("Exercise ID", videoId)
                        eventPros.put("Exercise Name", videoName)
                        eventPros.put("Status", eventName)
                    }
                } catch (e: Exception) {
                    val app = App.instance
                    if (app != null) {
                        app.logger.logException("MixpanelAnalyticsEvents", "trackExerciseDownload() -> error: ", e)
                    }
                }
                App.instance?.mixpanelManager?.track(eventPros, "Exercise Download")
            }
        }
    }
}
