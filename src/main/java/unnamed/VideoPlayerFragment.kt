package unnamed

import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.service.VideoDownloadingService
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
import androidx.media3.datasource.cache.SimpleCache as g
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.google.android.material.progressindicator.CircularProgressIndicator
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

@FragmentEntryPoint
class VideoPlayerFragment : HiltFragmentBase5(5), PlayerControls {
    var binding: FragmentVideoPlayerBinding? = null
    var playerView: PlayerView? = null
    var progressBar: MMProgressBar? = null
    var controllerViews: VideoPlayerControllerViews? = null
    var playbackTracker: ClickListenerHolder? = null

    // Таймер для автоматического скрытия контролов
    var hideControlsTimer: CountDownTimer? = null
    var hideControlsRemainingTime: Long = 0 // Оставшееся время до скрытия

    var isRestorePending = false

    var pendingDownloadJob: DownloadJob? = null
    var popupWindow: PopupWindow? = null

    @Inject
    @VideoPlayerLimitedCache
    lateinit var limitedVideoCache: g

    @Inject
    @VideoPlayerDownloadsCache
    lateinit var downloadsVideoCache: g

    @Inject
    lateinit var logger : LogManager

    @Inject
    lateinit var downloadManager: VideoDownloadManager

    @Inject
    @ApplicationContext
    lateinit var appContext: Context

    val viewModel: VideoPlayerViewModel by viewModels()

    /**
     * A single instance for the whole fragment, so the one added in onViewCreated is the same one
     * removed in onStop and onDestroyView.
     */
    val downloadListener = DownloadChangeListener(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_video_player, container, false)

        // Reports a required child view that is missing from the inflated layout
        fun missingView(root: View, id: Int): View? {
            NullErrors.throwNpe("Missing required view with ID: " + root.resources.getResourceName(id))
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
        val root = view as ConstraintLayout
        val exoDuration = ViewBindings.findChildViewById<View>(view, R.id.exo_duration_media) as TextView?
            ?: return missingView(view, R.id.exo_duration_media)
        val exoPosition = ViewBindings.findChildViewById<View>(view, R.id.exo_position_media) as TextView?
            ?: return missingView(view, R.id.exo_position_media)
        // These views are only checked for presence and are not kept in the binding.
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
        val playerControlsView = ViewBindings.findChildViewById<View>(view, R.id.player_controls)
            ?: return missingView(view, R.id.player_controls)
        // The control children are looked up inside player_controls, not in the root.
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
        // The root is passed twice: once as the binding root and once as rootLayout, which is used
        // later to post messages.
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

    override fun onDestroyView() {
        super.onDestroyView()
        playbackTracker?.cancel(3)
        downloadManager.listeners.remove(downloadListener)

        // Отменяем таймер автоматического скрытия
        cancelHideControlsTimer()
        // Cancel the pending download job and dismiss the popup so neither outlives the view.
        pendingDownloadJob?.cancel(null)
        pendingDownloadJob = null
        
        // Dismiss popup
        popupWindow?.dismiss()
        popupWindow = null

        playerView?.keepScreenOn = false

        // The ViewModel drops its reference to this layout's views before they are destroyed.
        // onViewCreated attaches the new set.
        controllerViews = null
        viewModel.attachControllerViews(null)
        // When configuration-change handling is on, the presenter lives in the ViewModel and is
        // kept across a rotation. It is released only when the activity is not being recreated.
        // With handling off, it is released on every view destruction.
        if (viewModel.videoPlayerState.isChangingConfigurationsHandlingEnabled) {
            if (!requireActivity().isChangingConfigurations) {
                viewModel.releasePlayer()
            }
        } else {
            viewModel.releasePlayer()
        }
        activity?.runOnUiThread(FragmentRunnable(this, 0))
        playerView = null
        binding = null
    }

    // Управление таймером автоматического скрытия
    fun startHideControlsTimer() {
        // The old timer is cancelled first, so only one countdown runs at a time. Each start
        // restarts the full timeout.
        cancelHideControlsTimer()
        hideControlsRemainingTime = HIDE_CONTROLS_TIMEOUT
        hideControlsTimer = HideControlsTimer(this).start()
    }

    fun cancelHideControlsTimer() {
        hideControlsTimer?.cancel()
        hideControlsTimer = null
    }

    fun refreshDownloadStatus() {
        val videoData = viewModel.videoData
        if (videoData != null) {
            val vm = viewModel
            vm.viewModelScope.launch(block = DownloadStatusBlock(vm, videoData.videoId, videoData.itemId, null, 0))
        }
    }

    fun getColorStateList(colorRes: Int): ColorStateList = ColorStates.get(colorRes, requireContext())

    fun dimenPx(dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

    fun drawable(drawableRes: Int): Drawable = Drawables.get(drawableRes, requireContext())

    override fun onPause() {
        super.onPause()
        // Same rule as in onDestroyView: during a configuration change playback keeps running.
        // Otherwise the pause is marked as user-made, and play() clears that mark again.
        if (viewModel.videoPlayerState.isChangingConfigurationsHandlingEnabled) {
            if (!requireActivity().isChangingConfigurations) {
                val player = viewModel.player
                if (player != null) {
                    player.pause(true)
                    player.pausedByUser = true
                    return
                }
            }
        } else {
            val player = viewModel.player
            if (player != null) {
                player.pause(true)
                player.pausedByUser = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.zoomLayout?.post(ViewRunnable(3, this, false))
        // With no ExoPlayer yet and a subtitle URL present, setup goes through a coroutine instead
        // of calling setupPlayer directly. Without video data the player is not set up at all, and
        // this is only logged.
        if (viewModel.player?.exoPlayer == null) {
            val videoData = viewModel.videoData
            if (videoData != null) {
                val subtitleUrl = videoData.subtitlesUrl
                if (!subtitleUrl.isNullOrEmpty()) {
                    viewLifecycleOwner.lifecycleScope.launch(block = CoroutineBlock(this, null, 16))
                } else {
                    setupPlayer()
                }
            } else {
                logger.log(TAG, "Video data is null", null)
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

        // Both layouts are inflated without attaching and then added to the zoom layout by hand,
        // so the player view always sits inside the zoom container. A null binding makes the !!
        // throw.
        val inflatedPlayerView: PlayerView = when (viewModel.videoPlayerState.surfaceType) {
            VideoPlayerSurfaceType.SURFACE_VIEW -> {
                val zoomLayout = binding?.zoomLayout
                val rootView = layoutInflater.inflate(R.layout.layout_player_surface, zoomLayout, false)
                zoomLayout!!.addView(rootView)
                if (rootView == null) {
                    NullErrors.throwNpe("rootView")
                    return
                }
                rootView as PlayerView
            }

            VideoPlayerSurfaceType.TEXTURE_VIEW -> {
                val zoomLayout = binding?.zoomLayout
                val rootView = layoutInflater.inflate(R.layout.layout_player_texture, zoomLayout, false)
                zoomLayout!!.addView(rootView)
                if (rootView == null) {
                    NullErrors.throwNpe("rootView")
                    return
                }
                rootView as PlayerView
            }
        }
        playerView = inflatedPlayerView
        inflatedPlayerView.setOnClickListener(FragmentClickListener(this, 0))
        binding?.let {
            (it.playerControls.root as ConstraintLayout).setOnTouchListener(FragmentTouchListener(this, 0))
        }
        val currentBinding = binding
        controllerViews = VideoPlayerControllerViews(
            playerView,
            currentBinding?.buttonSubtitle,
            currentBinding?.buttonAudio,
            currentBinding?.exoPositionMedia,
            currentBinding?.exoDurationMedia,
            currentBinding?.playerControls?.exoFfwd as ImageView?,
            currentBinding?.playerControls?.exoRew as ImageView?,
            currentBinding?.playerControls?.exoPlayPause as ImageView?,
            currentBinding?.buttonPlaybackSpeed,
            currentBinding?.buttonPlayMode,
            currentBinding?.exoTvSubtitles,
            currentBinding?.timeBarView,
            currentBinding?.videoProgressBar
        )
        binding?.zoomLayout?.post(ViewRunnable(3, this, false))
        // The presenter is created once per ViewModel, so it outlives view recreation. The cache
        // is chosen only at that moment: the downloads cache for a DOWNLOADS_CACHE source, the
        // limited cache otherwise. A later change of sourceType does not swap it.
        if (viewModel.player == null) {
            val context = appContext
            val cache = if (viewModel.videoPlayerState.sourceType == VideoSourceType.DOWNLOADS_CACHE) {
                downloadsVideoCache
            } else {
                limitedVideoCache
            }
            val presenter = VideoPlayerPresenter(context, cache, logger)
            val vm = viewModel
            vm.player = presenter
            presenter.listener = vm.playerListener
        }
        viewLifecycleOwner.lifecycleScope.launch(block = FragmentFlowBlock(this, null, 1))
        viewModel.attachControllerViews(controllerViews)
        playerView?.keepScreenOn = true
        controllerViews?.audioButton?.setOnClickListener(FragmentClickListener(this, 7))
        controllerViews?.subtitleButton?.setOnClickListener(FragmentClickListener(this, 5))
        val defaultPlaybackSpeed = getString(R.string.playback_speed_normal)
        controllerViews?.speedButton?.setOnClickListener(ValueClickListener(29, this, defaultPlaybackSpeed))
        viewLifecycleOwner.lifecycleScope.launch(block = CoroutineBlock(this, defaultPlaybackSpeed, null, 17))
        binding?.buttonPlayMode?.setOnClickListener(FragmentClickListener(this, 6))
        viewLifecycleOwner.lifecycleScope.launch(block = FragmentFlowBlock(this, null, 0))
        val onSaveClick = ContentAction(this, 0)
        val onShareClick = ContentAction(this, 1)
        val onDownloadClick = ContentAction(this, 2)
        binding?.let {
            it.buttonContentActionSave.setOnClickListener(SaveClickListener(onSaveClick, 0))
            it.buttonContentActionShare.setOnClickListener(ShareClickListener(onShareClick, 1))
            it.buttonContentActionDownload.setOnClickListener(DownloadClickListener(onDownloadClick, 1))
            it.buttonExerciseContentActionSave?.setOnClickListener(SaveClickListener(onSaveClick, 1))
            it.buttonExerciseContentActionShare?.setOnClickListener(ShareClickListener(onShareClick, 2))
            it.buttonExerciseContentActionDownload?.setOnClickListener(DownloadClickListener(onDownloadClick, 2))
            it.buttonPortraitFullscreenContentActionSave?.setOnClickListener(SaveClickListener(onSaveClick, 2))
            it.buttonPortraitFullscreenContentActionShare?.setOnClickListener(ShareClickListener(onShareClick, 0))
            it.buttonPortraitFullscreenContentActionDownload?.setOnClickListener(DownloadClickListener(onDownloadClick, 0))
        }
        val vm = viewModel
        val finishedCallback = PlaybackFinishedCallback(this, 19)
        vm.player?.onPlaybackFinishedCallback = finishedCallback
        // This is registered per view. onStop and onDestroyView both remove it.
        downloadManager.listeners.add(downloadListener)
        viewLifecycleOwner.lifecycleScope.launch(block = FragmentFlowBlock(this, null, 4))
        viewLifecycleOwner.lifecycleScope.launch(block = FragmentFlowBlock(this, null, 2))
        viewLifecycleOwner.lifecycleScope.launch(block = FragmentFlowBlock(this, null, 5))
        binding?.buttonFullscreen?.setOnClickListener(FragmentClickListener(this, 4))
        binding?.bottomPlayerActionsTouchOverlay?.setOnTouchListener(FragmentTouchListener(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm = viewModel
        val videoData = vm.videoData
        // Download status is requested twice, with a different last argument, before any view
        // exists.
        if (videoData != null) {
            vm.viewModelScope.launch(block = DownloadStatusBlock(vm, videoData.videoId, videoData.itemId, null, 1))
            vm.viewModelScope.launch(block = DownloadStatusBlock(vm, videoData.videoId, videoData.itemId, null, 0))
        }
        // The orientation is put into the UI state before the view is created, and again on every
        // configuration change.
        updateOrientation()
        val subtitlesUrl = viewModel.videoData?.subtitlesUrl
        // The subtitle load starts only for a non-empty URL.
        if (subtitlesUrl != null && subtitlesUrl.length > 0) {
            val subtitlesViewModel = viewModel
            subtitlesViewModel.viewModelScope.launch(block = CoroutineBlock(subtitlesViewModel, subtitlesUrl, null, 18))
        }
        logger.log(TAG, "onCreate() -> videoData: ${viewModel.videoData}", null)
    }

    /**
     * The video id is used both as the download id and as the URI, so it has to parse as a URI.
     */
    fun startVideoDownload(videoId: String) {
        val data = "action".toByteArray()
        val downloadRequest = DownloadRequest.Builder(
            videoId,
            Uri.parse(videoId)
        ).setData(data).build()
        val context = requireContext()
        // This action and these extra keys are the ones the media3 DownloadService reads for
        // adding a download. "foreground" starts the service in the foreground, and stop reason 0
        // means the download is not stopped.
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

    fun onDownloadSaveResult(
        requestKey: String,
        videoTitle: String,
        bundle: Bundle,
        id: String,
    ) {
        (requireActivity() as BaseActivity).showRateUs(
            listOf(RateUsTrigger.FAVORITES_RATE_US, RateUsTrigger.FOLDERS_RATE_US),
        )
        if (id == "type_saved") {
            // A missing collection name becomes an empty string, so the message still posts.
            val collectionName = bundle.getString("bundle_result") ?: ""
            binding?.rootLayout?.post(
                SavedMessageRunnable(this, collectionName, videoTitle, requestKey, 6)
            )
            viewModel.setSaved(true)
            return
        }
        val appContent = getString(R.string.started_downloading)
        binding?.rootLayout?.post(
            MessageRunnable(24, this, appContent)
        )
        // Exercise downloads are reported to the parent fragment manager under
        // "key_download_result", with requestKey as the video id. The local downloading flag is
        // then not set.
        if (viewModel.videoData?.videoChapter == "exercise") {
            val extras = Bundle()
            extras.putBoolean("key_start_download", true)
            extras.putString("key_video_id", requestKey)
            parentFragmentManager.f0(
                extras,
                "key_download_result"
            )
            return
        }
        viewModel.setDownloading(true)
    }

    fun openSaveToFolder(
        videoId: String,
        itemId: String,
        chapter: String,
        collectionType: String?,
        section: String?
    ) {
        val presentationContext = viewModel.videoPlayerState.presentationContext
        val bottomSheet = VideoPlayerPresentationContext.BOTTOM_SHEET
        // In the bottom-sheet context the result listener goes on the parent fragment and the save
        // screen is opened by navigation. If there is no parent fragment, navigation still happens
        // but no listener is set.
        if (presentationContext == bottomSheet) {
            val parent = parentFragment
            if (parent != null) {
                FragmentResultHelper.setResultListener(
                    parent,
                    "key_message",
                    SaveResultCallback(this, videoId, itemId, collectionType, 2)
                )
            }
            // Inside this branch the value is always true.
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
            NavigationExt.navigateFrom(navController, R.id.videoFragment, R.id.saveToFolderFragment, bundle, options)
            return
        }
        // This listener is tied to the view lifecycle, so it is removed when the view is
        // destroyed.
        childFragmentManager.setFragmentResultListener(
            "key_message",
            viewLifecycleOwner,
            SaveResultListener(this, videoId, itemId, collectionType)
        )
        val saveBottomSheet = SaveBottomSheet()
        val bundle = Bundles.of("bundle_video_id", videoId, "bundle_item_id", itemId)
        bundle.putString("bundle_chapter", chapter)
        bundle.putString("bundle_collection_type", collectionType)
        bundle.putString("bundle_section", section)
        saveBottomSheet.arguments = bundle
        saveBottomSheet.show(childFragmentManager, "save_bottom_sheet")
    }

    /**
     * Despite the name, this only sets whether the video controls are visible.
     */
    override fun setShuffle(z: Boolean) {
        val vm = viewModel
        val state = viewModel.uiStateFlow.value.copy(isVideoControlsVisible = z)
        vm.viewModelScope.launch(block = CoroutineBlock(vm, state, null, 19))
    }

    /**
     * Switches the UI mode between portrait full screen and default. The zoom layout is refreshed
     * only while the fragment is attached.
     */
    override fun setLooping(z: Boolean) {
        val vm = viewModel
        val state = viewModel.uiStateFlow.value.copy(
            mode = if (z) VideoPlayerUiMode.PORTRAIT_FULL_SCREEN else VideoPlayerUiMode.DEFAULT,
        )
        vm.viewModelScope.launch(block = CoroutineBlock(vm, state, null, 19))
        if (isAdded) {
            binding?.zoomLayout?.post(ViewRunnable(3, this, false))
        }
    }

    override fun refreshZoomLayout() {
        binding?.zoomLayout?.post(ViewRunnable(3, this, true))
    }

    /**
     * The order matters. The video is reloaded first, then the saved state is applied, and only
     * then is the saved position sought. Playback starts only if that position is before the end,
     * so a finished video stays at its end.
     */
    override fun resumeFromSavedState() {
        val vm = viewModel
        val videoData = vm.videoData
        if (videoData != null) {
            vm.loadVideo(videoData.videoId)
        }
        vm.player?.applyState(vm.playerState)
        vm.player?.seekTo(vm.playerState.currentPosition)
        val player = vm.player
        if (player != null) {
            player.pausedByUser = false
            player.uiController.setPlayerPlaying(true)
            // C.TIME_UNSET is a large negative number, so while the duration is still unknown this
            // check fails and playback is not started. The same holds right after setupPlayer
            // resets durationMs.
            if (player.currentPositionMs < player.durationMs) {
                player.startPlayback()
            }
        }
    }

    override fun play() {
        val player = viewModel.player
        if (player != null) {
            player.pausedByUser = false
            player.uiController.setPlayerPlaying(true)
            if (player.currentPositionMs < player.durationMs) {
                player.startPlayback()
            }
        }
    }

    /**
     * Clears the elapsed time and the completed flag so the run counts from zero. The seek is
     * skipped when already at 0.
     */
    override fun restart() {
        val player = viewModel.player
        if (player != null) {
            player.elapsedMs = 0L
            player.isCompleted = false
            if (player.currentPositionMs != 0L) {
                player.seekTo(0L)
            }
            player.startPlayback()
        }
    }

    override fun areControlsVisible(): Boolean {
        return viewModel.uiStateFlow.value.isVideoControlsVisible
    }

    fun isPlayingNow(): Boolean {
        return viewModel.player?.isPlayingFlow?.value == true
    }

    override fun getPosition(): Long {
        // Returns 0 when there is no player or no position yet.
        return (viewModel.player?.positionFlow?.value as Number?)?.toLong() ?: 0L
    }

    /**
     * Returns whole seconds, truncated; for example 95 500 ms gives 95. An unknown duration gives
     * 0. Without a player the ViewModel's stored value is returned as is.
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
        return vm.duration
    }

    override fun getCurrentIndex(): Int {
        val vm = viewModel
        // Falls back to the index kept in the ViewModel when there is no player.
        return vm.player?.currentIndex() ?: vm.currentIndex
    }

    /**
     * Passing true also shows the controls. In both cases the player is paused as if by the user,
     * and the state is saved.
     */
    override fun setMuted(z: Boolean) {
        if (z) {
            setShuffle(true)
        }
        val player = viewModel.player
        if (player != null) {
            player.pause(true)
            player.pausedByUser = true
        }
        viewModel.saveState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val activity = requireActivity()
        // The countdown survives only a configuration change. Any other save stores 0, so the next
        // creation does not resume a stale timer.
        val remainingTime = if (activity.isChangingConfigurations) {
            hideControlsRemainingTime
        } else {
            0L
        }
        outState.putLong(KEY_HIDE_CONTROLS_REMAINING_TIME, remainingTime)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateOrientation()

        binding?.zoomLayout?.post(ViewRunnable(3, this, false))
    }

    override fun onStop() {
        super.onStop()
        activity?.runOnUiThread(FragmentRunnable(this, 0))
        downloadManager.listeners.remove(downloadListener)

        // The player state is saved on every stop, so resumeFromSavedState and a recreated view
        // can use it.
        viewModel.saveState()
    }

    fun updateOrientation() {
        val deviceOrientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                DeviceOrientation.LANDSCAPE
            } else {
                DeviceOrientation.PORTRAIT
            }
        val vm = viewModel
        val state = viewModel.uiStateFlow.value.copy(orientation = deviceOrientation)
        vm.viewModelScope.launch(block = CoroutineBlock(vm, state, null, 19))
    }

    fun setupPlayer() {
        val vm = viewModel
        val videoData = vm.videoData
        val preferences = vm.preferences
        val player = vm.player
        // A null presenter also takes this branch. Then there is no player to fill, and nothing is
        // prepared.
        if (player?.exoPlayer == null) {
            if (videoData != null) {
                vm.loadVideo(videoData.videoId)
            }
            val playerState = vm.playerState
            val speed = preferences.playbackSpeed
            val looping = preferences.isLooping
            val mode = preferences.playerMode
            vm.playerState = playerState.copy(
                playbackSpeed = speed,
                quality = preferences.quality,
                isLooping = looping,
                playerMode = mode
            )
            if (videoData != null) {
                val mediaPlayer = vm.player
                if (mediaPlayer != null) {
                    val mediaUrls = MediaUrls(videoData.videoUrl, videoData.audioUrl, videoData.subtitlesUrl)
                    val loopingEnabled = videoData.isShortVideoLoopingEnabled
                    mediaPlayer.mediaUrls = mediaUrls
                    mediaPlayer.isLoopingEnabled = loopingEnabled
                }
                vm.player?.applyState(vm.playerState)
                // Reset playback progress before preparing the new media
                val resetPlayer = vm.player
                if (resetPlayer != null) {
                    resetPlayer.pause(false)
                    // TIME_UNSET marks start, end, seek and duration as unknown until the new
                    // media reports them.
                    resetPlayer.startPositionMs = C.TIME_UNSET
                    resetPlayer.endPositionMs = C.TIME_UNSET
                    resetPlayer.seekPositionMs = C.TIME_UNSET
                    resetPlayer.durationMs = C.TIME_UNSET
                    resetPlayer.currentPositionMs = 0L
                    resetPlayer.bufferedPositionMs = 0L
                    resetPlayer.watchedTimeMs = 0L
                    resetPlayer.isPrepared = false
                    resetPlayer.isEnded = false
                    resetPlayer.pausedByUser = false
                    resetPlayer.isSeeking = false
                    resetPlayer.segments.clear()
                    resetPlayer.isSegmentLoading = false
                    resetPlayer.isSegmentPlaying = false
                    resetPlayer.segmentIndex = 0
                    resetPlayer.segmentCount = 0
                    resetPlayer.pendingActions.clear()
                    resetPlayer.isCompleted = false
                    resetPlayer.setReady(false)
                    // Every progress, segment and pending-action field is cleared before prepare,
                    // so nothing from the previous media carries into the new one.
                    resetPlayer.prepare()
                }
            }
        } else if (player != null) {
            // An existing player keeps its current state. Only speed, quality, looping and mode
            // are replaced from the preferences.
            val speed = preferences.playbackSpeed
            val mode = preferences.playerMode
            val looping = preferences.isLooping
            val newState = player.currentState().copy(
                playbackSpeed = speed,
                quality = preferences.quality,
                isLooping = looping,
                playerMode = mode
            ) ?: vm.playerState.copy(
                playbackSpeed = preferences.playbackSpeed,
                quality = preferences.quality,
                isLooping = preferences.isLooping,
                playerMode = preferences.playerMode
            )
            player.applyState(newState)
        }
        // This runs on every resume, so the view is rebound to whichever ExoPlayer the presenter
        // holds now.
        playerView?.player = viewModel.player?.exoPlayer
        val exoPlayer = viewModel.player?.exoPlayer
        if (exoPlayer != null) {
            exoPlayer.g0.a(PlayerListener(this))
        }
    }

    companion object {
        private const val TAG = "VideoPlayerFragment"
        private const val KEY_HIDE_CONTROLS_REMAINING_TIME = "key_hide_controls_remaining_time"
        /**
         * 2000 ms, so the controls hide 2 s after the timer starts.
         */
        private const val HIDE_CONTROLS_TIMEOUT = 2000L

        @JvmStatic
        fun trackDownload(videoData: VideoData, eventName: String) {
            // Only theory and exercise chapters are tracked. Other chapters send no event.
            if (videoData.videoChapter == "theory") {
                val videoId = videoData.generalTheoryId
                val videoName = videoData.videoTitle.orEmpty()
                val eventPros = JSONObject()
                try {
                    // Without an id nothing is sent, and only a log line is written.
                    if (videoId == null) {
                        App.instance?.getLogger()?.log(
                            "MixpanelAnalyticsEvents",
                            "trackVideoDownload() -> video id is NULL, video name: $videoName",
                            null
                        )
                        return
                    } else {
                        eventPros.put("Video ID", videoId)
                        eventPros.put("Video Name", videoName)
                        // The caller's event name is sent as "Status".
                        eventPros.put("Status", eventName)
                    }
                } catch (e: Exception) {
                    val app = App.instance
                    if (app != null) {
                        LogUtils.logError("trackVideoDownload() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null)
                    }
                }
                App.instance?.getAnalytics()?.track(eventPros, "Video Download")
            } else if (videoData.videoChapter == "exercise") {
                val videoId = videoData.generalExerciseId
                val videoName = videoData.videoTitle.orEmpty()
                val eventPros = JSONObject()
                try {
                    if (videoId == null) {
                        App.instance?.getLogger()?.log(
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
                        LogUtils.logError("trackExerciseDownload() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null)
                    }
                }
                App.instance?.getAnalytics()?.track(eventPros, "Exercise Download")
            }
        }
    }
}
