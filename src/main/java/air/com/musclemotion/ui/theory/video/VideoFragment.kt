/*
 * Shows one or more VideoData items from VideoViewModel as pages of a ViewPager2 and fits its
 * toolbar, back handling and header to the view model's presentation context: the default screen
 * or one of the bottom sheets, which it finds by walking up the parent fragments. Player pages
 * report back through the playback and controls listener methods. When the last page ends and
 * auto-play is on, the fragment looks up the next video in the view model's chapters and rebuilds
 * the pager around that single video. The binding exists only between onCreateView and
 * onDestroyView, so view access goes through the nullable binding and is skipped when the view is
 * gone.
 */
package air.com.musclemotion.ui.theory.video

import androidx.viewbinding.ViewBindings
import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory.video.model.VideoPresentationContext
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale
import unnamed.EntryPoint
import unnamed.AnatomyDetailsSheet
import unnamed.ActivityCallback
import unnamed.ChapterNameResolver
import unnamed.HiltBaseFragment
import unnamed.ExerciseDetailsSheet
import unnamed.FragmentVideoBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.MixpanelAnalyticsEvents
import unnamed.VideoControlsListener
import unnamed.VideoPagerAdapter
import unnamed.VideoPlaybackListener
import unnamed.VideoPlayerFragment
import unnamed.VideoSlideFragment
import unnamed.VideoViewModel
import unnamed.findCurrentFragment
import unnamed.ViewBindingErrors

/**
 * The fragment passes itself to VideoPagerAdapter in setupPager and implements the playback and
 * controls listener interfaces whose callbacks are handled below.
 */
@AndroidEntryPoint
class VideoFragment :
    HiltBaseFragment(),
    VideoPlaybackListener,
    VideoControlsListener {

    /**
     * Scoped to this fragment, so videos, title and flags survive view recreation while the
     * binding and adapter are rebuilt.
     */
    val viewModel by viewModels<VideoViewModel>()
    override fun isTracingEnabled(): Boolean = true
    /**
     * The pager advances first, and only the last page falls through to auto-play. Example: with 3
     * pages and page 1 ending, currentItem becomes 2, 2 < 3, so the pager scrolls smoothly to page
     * 2 and returns.
     */
    override fun onVideoEnded() {
        val currentBinding = binding ?: return
        val currentItem = currentBinding.view_pager.currentItem + 1
        // A missing adapter counts as zero items, so hasNextItem is false and the auto-play path
        // is tried.
        val hasNextItem = currentItem < (currentBinding.view_pager.adapter?.itemCount ?: 0)
        if (hasNextItem) {
            currentBinding.view_pager.setCurrentItem(currentItem, true)
            return
        }
        if (!viewModel.getAutoPlayNext()) return
        // currentData is the video on the page that just ended; a missing adapter or an index
        // outside its list stops here.
        val currentData = pagerAdapter?.videos?.getOrNull(currentBinding.view_pager.currentItem) ?: return
        val videoViewModel = viewModel
        var nextVideoData: VideoData? = null
        // Only the chapter holding the current video is searched; without full access locked videos are skipped
        for (category in videoViewModel.chapters) {
            // Sections are flattened into one ordered list so the next video can come from the
            // following section. Example: sections [a, b] and [c] give [a, b, c], and ending on b
            // selects c.
            val videos = category.sections.flatMap { subcategory -> subcategory.videos }
            val currentPosition = videos.indexOfFirst { it.id == currentData.videoId }
            // The first chapter that contains the id ends the loop at the break below, even when
            // it has no next video, so a next video is never taken from another chapter.
            if (currentPosition == -1) continue
            // Example: for [a, b(locked), c] with a current, premium picks index 1 (b), otherwise
            // index 2 (c). When no later unlocked video exists the result is -1.
            val nextPosition = if (videoViewModel.useCase.isPremium()) {
                currentPosition + 1
            } else {
                videos.withIndex().firstOrNull { it.index > currentPosition && !it.value.locked }?.index ?: -1
            }
            // This range check rejects both the -1 case and a premium current+1 that runs past the
            // end of the list.
            if (nextPosition >= 0 && nextPosition < videos.size) {
                val nextVideo = videos[nextPosition]
                // The chapter's name becomes subcategoryName, videoChapter is fixed to "theory"
                // and isPaid copies the locked flag.
                nextVideoData = VideoData(
                    videoUrl = nextVideo.videoUrl,
                    videoId = nextVideo.id,
                    itemId = nextVideo.id,
                    videoChapter = "theory",
                    videoTitle = nextVideo.title,
                    thumbnailUrl = nextVideo.thumbnailUrl,
                    description = nextVideo.description,
                    categoryName = nextVideo.categoryName,
                    subcategoryName = category.name,
                    previewUrl = nextVideo.previewUrl,
                    isPaid = nextVideo.locked,
                    durationText = nextVideo.durationText
                )
            }
            break
        }
        // With no next video found, the pager stays on the video that ended.
        if (nextVideoData == null || nextVideoData.isPaid == null) return
        viewModel.title = nextVideoData.videoTitle ?: ""
        viewModel.isPreview = false
        // Turning this off means publishViewResult sends nothing for the auto-played video.
        viewModel.needToSendViewResult = false
        // Runs before the pager is replaced, so it reads the timings from the player page of the
        // video that just ended.
        trackVideoView()
        // The stored video property is copied with the next video's id, name, locked flag and
        // sub-sub-chapter so the next view event describes it; when no property is stored, null is
        // passed on.
        MixpanelAnalyticsEvents.setVideoProperty(
            MixpanelAnalyticsEvents.getVideoProperty()?.copy(
                videoId = nextVideoData.videoId,
                videoName = nextVideoData.videoTitle,
                locked = nextVideoData.isPaid == true,
                subSubChapter = nextVideoData.subcategoryName
            )
        )
        val nextVideos: List<VideoData> = listOf(nextVideoData)
        // Storing the single video means a recreated view, which calls setupPager with
        // viewModel.videos, shows only this video.
        viewModel.videos = nextVideos
        // A new adapter with one page replaces the old one, and updateDotsVisibility then hides
        // the dots.
        setupPager(listOf(nextVideoData), 2)
    }

    /**
     * Non-null only from a successful onCreateView until onDestroyView.
     */
    private var binding: FragmentVideoBinding? = null
    /**
     * Set by setupPager; its videos list maps pager positions to VideoData for titles, tracking
     * and auto-play.
     */
    private var pagerAdapter: VideoPagerAdapter? = null
    /**
     * Copied from viewModel.chapter in onCreate; trackVideoView sends events only when it equals
     * "theory".
     */
    private var source: String = ""
    /**
     * Held only while resumed: added in onResume for the default context and removed in onPause.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Hands the current player page's length and watched seconds to the parent fragment manager
     * under "key_view_result". Nothing is sent unless the view model requests it and the current
     * page is a VideoPlayerFragment.
     */
    fun publishViewResult() {
        if (viewModel.needToSendViewResult) {
            val viewPager = binding?.view_pager
            val playerFragment = viewPager?.findCurrentFragment(childFragmentManager) as? VideoPlayerFragment ?: return
            val resultBundle = Bundle().apply {
                putInt("key_video_length", playerFragment.videoLengthSeconds())
                // Integer division truncates, so 61999 ms becomes 61 seconds.
                putInt("key_video_view_time", (playerFragment.viewTimeMillis() / 1000).toInt())
            }
            parentFragmentManager.setFragmentResult("key_view_result", resultBundle)
        }
    }

    /**
     * Sends a "Video View" event only when source is "theory", the current page is a
     * VideoPlayerFragment and its length is positive. The stored video property is first copied
     * into the global analytics fields, and the event also needs entry point, video id, name, sub
     * chapter and sub-sub chapter to be set.
     */
    fun trackVideoView() {
        if (source == "theory") {
            val currentFragment = binding?.view_pager?.findCurrentFragment(childFragmentManager) as? VideoPlayerFragment
            if (currentFragment != null) {
                val currentItem = binding?.view_pager?.currentItem
                val currentVideo = currentItem?.let { pagerAdapter?.videos?.getOrNull(it) }
                // The stored playback position of the current video; a missing page, video or
                // stored item counts as 0 ms, which reports the view as not resumed.
                val videoWatchedMs = currentVideo?.let {
                    viewModel.useCase.getItem(it.videoId, false)?.currentPosition
                } ?: 0L
                val videoLengthSeconds = currentFragment.videoLengthSeconds()
                val viewTimeSeconds = (currentFragment.viewTimeMillis() / 1000).toInt()

                if (videoLengthSeconds > 0) {
                    // Preview seconds plus player seconds, e.g. 20 + 40 = 60.
                    val totalProgress = viewModel.videoDurationWatchedOnPreview + viewTimeSeconds
                    val openedFromPreview = viewModel.isOpenedFromVideoPreview
                    val resumed = videoWatchedMs > 0
                    val properties = JSONObject()
                    val videoProperty = MixpanelAnalyticsEvents.getVideoProperty()
                    App.instance?.logger?.logMessage("MixpanelAnalyticsEvents", "prepareVideoProperty() -> $videoProperty", null)
                    // With no stored property the global fields are reset instead of copied.
                    if (videoProperty == null) {
                        MixpanelAnalyticsEvents.resetVideoProperty()
                    } else {
                        MixpanelAnalyticsEvents.entryPoint = videoProperty.entryPoint
                        MixpanelAnalyticsEvents.homeScreenSection = videoProperty.homeScreenSection
                        MixpanelAnalyticsEvents.homeScreenSectionMode = videoProperty.homeScreenSectionMode
                        MixpanelAnalyticsEvents.theoryScreenSection = videoProperty.theoryScreenSection
                        MixpanelAnalyticsEvents.theoryScreenMode = videoProperty.theoryScreenMode
                        MixpanelAnalyticsEvents.listViewTab = videoProperty.listViewTab
                        MixpanelAnalyticsEvents.videoId = videoProperty.videoId
                        MixpanelAnalyticsEvents.videoName = videoProperty.videoName
                        MixpanelAnalyticsEvents.locked = videoProperty.locked
                        MixpanelAnalyticsEvents.exerciseId = videoProperty.exerciseId
                        MixpanelAnalyticsEvents.exerciseName = videoProperty.exerciseName
                        MixpanelAnalyticsEvents.subChapter = videoProperty.subChapter
                        MixpanelAnalyticsEvents.subSubChapter = videoProperty.subSubChapter
                        MixpanelAnalyticsEvents.chapter = videoProperty.chapter
                    }
                    // Read before the try and put last, only when non-null.
                    val playerMode = MixpanelAnalyticsEvents.getPlayerMode()
                    // If any of these fields is null, no event is tracked and
                    // onIncompleteVideoProperty is called instead.
                    if (MixpanelAnalyticsEvents.entryPoint != null &&
                        MixpanelAnalyticsEvents.videoId != null &&
                        MixpanelAnalyticsEvents.videoName != null &&
                        MixpanelAnalyticsEvents.subChapter != null &&
                        MixpanelAnalyticsEvents.subSubChapter != null
                    ) {
                        // An exception while filling properties is logged, and the event is still
                        // tracked with the properties put before the failure.
                        try {
                            properties.put("View Time", viewTimeSeconds)
                            properties.put("Total View Time", totalProgress)
                            properties.put("Video Length", videoLengthSeconds)
                            // Booleans are sent as "True" or "False" by capitalising toString.
                            properties.put("Opened From Preview", openedFromPreview.toString().capitalize())
                            properties.put("Start Position", videoWatchedMs / 1000)
                            properties.put("Resumed", resumed.toString().capitalize())
                            // Rates are rounded to two decimals with a US-locale format, so the
                            // decimal separator is a dot when parsing back to Float. Example: 45 s
                            // of a 60 s video gives 0.75; a total of 90 s gives 1.5, so the total
                            // rate can exceed 1.
                            if (videoLengthSeconds > 0) {
                                val length = videoLengthSeconds.toFloat()
                                properties.put(
                                    "Completion Rate",
                                    String.format(Locale.US, "%.2f", viewTimeSeconds / length).toFloat()
                                )
                                properties.put(
                                    "Total Completion Rate",
                                    String.format(Locale.US, "%.2f", totalProgress / length).toFloat()
                                )
                            }
                            MixpanelAnalyticsEvents.entryPoint?.let { properties.put("Entry Point", it.value) }
                            MixpanelAnalyticsEvents.videoId?.let { properties.put("Video ID", it) }
                            MixpanelAnalyticsEvents.videoName?.let { properties.put("Video Name", it) }
                            properties.put("Chapter", ChapterNameResolver.resolve(MixpanelAnalyticsEvents.chapter))
                            MixpanelAnalyticsEvents.subChapter?.let { properties.put("Sub Chapter", it) }
                            MixpanelAnalyticsEvents.subSubChapter?.let { properties.put("Sub Sub Chapter", it) }
                            properties.put("Locked", MixpanelAnalyticsEvents.locked.toString().capitalize())
                            // Extra fields depend on the entry point: home adds its section and
                            // mode, theory adds its section and mode plus the list tab in "List"
                            // mode, and enrichment videos add exercise id and name.
                            if (MixpanelAnalyticsEvents.entryPoint == EntryPoint.HOME) {
                                MixpanelAnalyticsEvents.homeScreenSection?.let { properties.put("Home Screen Section", it.value) }
                                MixpanelAnalyticsEvents.homeScreenSectionMode?.let { properties.put("Home Screen Section Mode", it) }
                            }
                            val entryPoint = MixpanelAnalyticsEvents.entryPoint
                            if (entryPoint == EntryPoint.THEORY) {
                                MixpanelAnalyticsEvents.theoryScreenSection?.let { properties.put("Theory Screen Section", it) }
                                val theoryScreenMode = MixpanelAnalyticsEvents.theoryScreenMode
                                if (theoryScreenMode != null) {
                                    properties.put("Theory Screen Mode", theoryScreenMode)
                                    if (theoryScreenMode == "List") {
                                        MixpanelAnalyticsEvents.listViewTab?.let { properties.put("List View Tab ", it) }
                                    }
                                }
                            } else if (entryPoint == EntryPoint.ENRICHMENT_VIDEOS) {
                                MixpanelAnalyticsEvents.exerciseId?.let { properties.put("Exercise ID", it) }
                                MixpanelAnalyticsEvents.exerciseName?.let { properties.put("Exercise Name", it) }
                            }
                            if (playerMode != null) {
                                properties.put("Player Mode", playerMode)
                            }
                        } catch (e: Exception) {
                            App.instance?.logger?.logException("MixpanelAnalyticsEvents", "trackVideoView() -> error: ", e)
                        }
                        App.instance?.mixpanelManager?.track(properties, "Video View")
                    } else {
                        MixpanelAnalyticsEvents.onIncompleteVideoProperty()
                    }
                }
            }
        }
    }

    /**
     * The toast is posted through the root view, so it is skipped when the binding is null.
     * Pending child transactions are executed first, so the fragments list is up to date before
     * each VideoSlideFragment (matched by simple class name) refreshes its downloads.
     */
    fun onDownloadStarted(videoData: VideoData) {
        val message = getString(R.string.started_downloading)
        binding?.root?.post {
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
        childFragmentManager.executePendingTransactions()
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment.javaClass.simpleName == VideoSlideFragment::class.java.simpleName) {
                (fragment as VideoSlideFragment).refreshDownloads()
            }
        }
    }

    /**
     * Landscape state lives in the view model, so it outlives view recreation; setOrientation
     * applies directly to the hosting activity.
     */
    override fun isLandscapeMode(): Boolean = viewModel.getLandscapeMode()

    override fun setLandscapeMode(value: Boolean) {
        viewModel.setLandscapeMode(value)
    }

    override fun setOrientation(orientation: Int) {
        activity?.requestedOrientation = orientation
    }

    override fun getEventChannel() = viewModel.eventChannel

    /**
     * Builds a new adapter from the slides and the view model's preview and playback settings,
     * then stores it in pagerAdapter before attaching it. The title falls back to viewModel.title
     * when slides is empty or the first title is null.
     */
    private fun setupPager(slides: List<VideoData>, pagerMode: Int) = with(binding) {
        val myPagerAdapter = VideoPagerAdapter(
            this@VideoFragment,
            slides,
            viewModel.isPreview,
            viewModel.playbackConfig(),
            viewModel.isOpenedFromVideoPreview
        ).apply {
            pagerAdapter = this
        }
        this?.view_pager?.adapter = myPagerAdapter
        // The indicator is attached after the adapter is set, so it reads the new page count.
        this?.let { it.dots_indicator.setViewPager2(it.view_pager) }
        val videoTitle = slides.getOrNull(0)?.videoTitle ?: viewModel.title
        setToolbarTitle(videoTitle)
        // Jumps to the first page without animation, and only when there is at least one slide.
        if (slides.size > 0) this?.view_pager?.setCurrentItem(0, false)
        updateDotsVisibility()
    }

    private fun updateDotsVisibility() {
        // Dots are hidden for zero or one video and shown for two or more.
        val size = pagerAdapter?.videos?.size ?: 0
        binding?.dots_indicator?.setVisibility(if (size <= 1) View.GONE else View.VISIBLE)
    }

    private fun setToolbarTitle(title: String?) = with(binding) {
        // In the default context this fragment's own toolbar shows the title and the activity
        // toolbar is hidden. The active-muscle context hides the toolbar and refreshes the
        // exercise sheet's video button without using the title. The anatomy sheet contexts put
        // the title in the sheet header. Any other context changes nothing.
        if (viewModel.presentationContext == VideoPresentationContext.DEFAULT) {

            (activity as? ActivityCallback)?.hideToolbar()
            this?.toolbar_title?.text = title
            this?.toolbar_back?.setOnClickListener {
                findNavController().navigateUp()
            }
        } else if (viewModel.presentationContext == VideoPresentationContext.EXERCISE_DETAILS_BOTTOM_SHEET_ACTIVE_MUSCLE) {
            this?.toolbar_video?.visibility = View.GONE
            var parentBottomSheetDialogFragment = parentFragment
            // The sheet can be several fragments up, so the parent chain is walked until an
            // ExerciseDetailsSheet or null is reached.
            while (parentBottomSheetDialogFragment != null && parentBottomSheetDialogFragment !is ExerciseDetailsSheet) {
                parentBottomSheetDialogFragment = parentBottomSheetDialogFragment.parentFragment
            }
            (parentBottomSheetDialogFragment as? ExerciseDetailsSheet)?.let {
                it.videoButtonState()
                it.refreshVideoButton()
            }
        } else if (viewModel.presentationContext == VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_EXERCISE_DETAILS ||
            viewModel.presentationContext == VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_ORIGIN_INSERTION) {
            // Same parent walk, stopping at the nearest AnatomyDetailsSheet.
            var parentDialogFragment = parentFragment
            while (parentDialogFragment != null && parentDialogFragment !is AnatomyDetailsSheet) {
                parentDialogFragment = parentDialogFragment.parentFragment
            }
            (parentDialogFragment as? AnatomyDetailsSheet)?.setHeaderTitle(title)
            this?.toolbar_video?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance, before any view exists.
        source = viewModel.chapter
    }

    /**
     * Binds views by hand, looking up each required id in order. missingId always holds the id
     * being looked up, so the error names the first view not found; e.g. if toolbar_title is
     * absent, it reports toolbar_title and returns null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_video, container, false)
        var missingId = R.id.dots_indicator
        val dotsIndicator = ViewBindings.findChildViewById<View>(view, R.id.dots_indicator) as SpringDotsIndicator?
        if (dotsIndicator != null) {
            missingId = R.id.toolbar_back
            val toolbarBack = ViewBindings.findChildViewById<View>(view, R.id.toolbar_back) as ImageView?
            if (toolbarBack != null) {
                missingId = R.id.toolbar_title
                val toolbarTitle = ViewBindings.findChildViewById<View>(view, R.id.toolbar_title) as AppCompatTextView?
                if (toolbarTitle != null) {
                    missingId = R.id.toolbar_video
                    val toolbarVideo = ViewBindings.findChildViewById<View>(view, R.id.toolbar_video) as MMToolbar?
                    if (toolbarVideo != null) {
                        missingId = R.id.view_pager
                        val viewPager = ViewBindings.findChildViewById<View>(view, R.id.view_pager) as ViewPager2?
                        if (viewPager != null) {
                            val layout = view as ConstraintLayout
                            binding = FragmentVideoBinding(layout, dotsIndicator, toolbarBack, toolbarTitle, toolbarVideo, viewPager)
                            return layout
                        }
                    }
                }
            }
        }
        ViewBindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * The adapter is detached from the pager before the binding is dropped, so the ViewPager2 no
     * longer holds it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pagerAdapter = null
        binding?.view_pager?.adapter = null
        binding = null
    }

    /**
     * Undoes what onResume installs: removes the back callback and clears the back action of any
     * AnatomyDetailsSheet ancestor, so both are active only while resumed.
     */
    override fun onPause() {
        super.onPause()
        backPressedCallback?.remove()
        backPressedCallback = null
        var parentButtonsFragment = parentFragment
        while (parentButtonsFragment != null && parentButtonsFragment !is AnatomyDetailsSheet) {
            parentButtonsFragment = parentButtonsFragment.parentFragment
        }
        (parentButtonsFragment as? AnatomyDetailsSheet)?.setBackAction(null)
    }

    /**
     * Default context: a back callback tied to the view lifecycle navigates up. Origin-insertion
     * sheet: the sheet's back action navigates up. Exercise-details sheet: the back action pops
     * the back stack instead.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.presentationContext == VideoPresentationContext.DEFAULT) {
            activity?.let { mainActivity ->
                val callback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        findNavController().navigateUp()
                    }
                }
                backPressedCallback = callback
                mainActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
            }
        } else if (viewModel.presentationContext == VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_ORIGIN_INSERTION) {
            var parentButtonsFragment = parentFragment
            while (parentButtonsFragment != null && parentButtonsFragment !is AnatomyDetailsSheet) {
                parentButtonsFragment = parentButtonsFragment.parentFragment
            }
            (parentButtonsFragment as? AnatomyDetailsSheet)?.setBackAction {
                findNavController().navigateUp()
            }
        } else if (viewModel.presentationContext == VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_EXERCISE_DETAILS) {
            var parentButtonsFragment = parentFragment
            while (parentButtonsFragment != null && parentButtonsFragment !is AnatomyDetailsSheet) {
                parentButtonsFragment = parentButtonsFragment.parentFragment
            }
            (parentButtonsFragment as? AnatomyDetailsSheet)?.setBackAction {
                findNavController().popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set from the view model before the pager exists; the page listener then
        // updates title and dots on each page change.
        setToolbarTitle(viewModel.title)
        setupPager(viewModel.videos, 6)
        binding?.view_pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Falls back to viewModel.title when the position has no video or the video has no
                // title.
                val currentVideo = pagerAdapter?.videos?.getOrNull(position)
                val videoTitle = (currentVideo?.videoTitle ?: viewModel.title)
                setToolbarTitle(videoTitle)
                updateDotsVisibility()
            }
        })
        updateDotsVisibility()
        // The download dialog reports the video whose download has started
        activity?.supportFragmentManager?.setFragmentResultListener("download_video_result", viewLifecycleOwner) { _, bundle ->
            val videoData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed getParcelable; older versions use a safe cast, so
                // a value of another type becomes null and is ignored.
                bundle.getParcelable("video_id_key", VideoData::class.java)
            } else {
                val parcelable: Parcelable? = bundle.getParcelable("video_id_key")
                parcelable as? VideoData
            }
            // Launched in the view lifecycle scope, and the listener is registered with
            // viewLifecycleOwner, so results are handled only while this view exists.
            viewLifecycleOwner.lifecycleScope.launch {
                if (videoData != null) onDownloadStarted(videoData)
            }
        }
    }

    override fun onPlaybackStarted() {}

    /**
     * The toolbar follows the player controls only in the default context; in sheet contexts it
     * stays as setToolbarTitle left it.
     */
    override fun onControlsVisibilityChanged(visible: Boolean) {
        if (viewModel.presentationContext == VideoPresentationContext.DEFAULT) {
            binding?.toolbar_video?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun onVideoLoaded(videoData: VideoData) {}

    override fun onFullscreenChanged(isFullscreen: Boolean) {}
}
