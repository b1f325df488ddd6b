/*
 * Shows one exercise's details screen: a paged video player with two video tabs and a dots
 * indicator, a description that can expand, and lists of muscle groups, alternative exercises,
 * theory videos and general info, all read from the shared ExerciseDetailsSharedViewModel. Control
 * starts in onCreate, which moves the caller's pending companion values into the ViewModel.
 * onCreateView then binds the views by hand, and onViewCreated starts the load job, the
 * collectors, the adapters and the listeners. onDestroyView undoes that wiring. Between these, the
 * companion helpers move the player container between the scrolling layout and the full-height
 * root. Click handlers route to the anatomy, video, pricing or nested details screens, and
 * trackExerciseView sends the counters the ViewModel has gathered as one analytics event.
 */
package air.com.musclemotion.ui.exercises.exercise_details

import androidx.lifecycle.viewModelScope
import air.com.musclemotion.data.local.entity.exercises.EnrichmentVideoEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseVideoEntity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.Flow
import unnamed.buildVideoArguments
import unnamed.toVideoData
import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.anatomy.AnatomyFragment
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.SwipeDownGesturesInterceptorOverlay
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData
import air.com.musclemotion.ui.theory.video.model.PlayerMode
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory.video.model.VideoPresentationContext

import android.animation.ValueAnimator
import android.app.Activity
import android.content.res.Configuration
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

import unnamed.ActivityNavigation
import unnamed.AlternativeExercisesAdapter
import unnamed.AnalyticsLogger
import unnamed.EntryPointKind
import unnamed.BaseMainActivity
import unnamed.BaseOrientationFragment
import unnamed.BoolCallback
import unnamed.BooleanFormatter
import unnamed.ExerciseDetailsClickListener
import unnamed.ActivityCallback
import unnamed.ConnectivityUtil
import unnamed.ContentLayoutBinding
import unnamed.EntryPoint
import unnamed.ErrorDialogFragment
import unnamed.ExerciseDetailsCollector
import unnamed.ExerciseDetailsItemDecoration
import unnamed.ExerciseDetailsResultCallback
import unnamed.ExerciseDetailsResultListener
import unnamed.ExerciseDetailsSharedViewModel
import unnamed.ExerciseHeightUpdater
import unnamed.ExerciseLoadTask
import unnamed.ExerciseSelection
import unnamed.PresentationContext
import unnamed.FeatureFlags
import unnamed.FocusRunnable
import unnamed.FullscreenChangeTask
import unnamed.GeneralInfoAdapter
import unnamed.HomeSection
import unnamed.ItemClickCallback
import unnamed.KnowledgeAdapter
import unnamed.MergedBinding
import unnamed.MixpanelEvents
import unnamed.MuscleGroupAdapter
import unnamed.NavigationAction
import unnamed.canNavigateToAnatomy
import unnamed.OrientationChangeTask
import unnamed.PlayerCollapseEndListener
import unnamed.PlayerCollapseUpdateListener
import unnamed.PlayerControls
import unnamed.PlayerExpandEndListener
import unnamed.PlayerExpandUpdateListener
import unnamed.ResultHandler
import unnamed.DetailsTabClickListener
import unnamed.TabSelectedListener
import unnamed.TypeTarget
import unnamed.VideoCategory
import unnamed.VideoPagerAdapter
import unnamed.VideoPlayerListener
import unnamed.VideoResultTask
import unnamed.LogManager
import unnamed.PricingTrigger
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger
import unnamed.VideoDownloadManager
import androidx.viewbinding.ViewBindings
import unnamed.ViewPagerCallback

/**
 * The companion's static helpers take the fragment as a parameter and work on its nullable binding
 * and its ViewModel, so each of them becomes a no-op for view work once binding is null after
 * onDestroyView.
 */
@TypeTarget
class ExerciseDetailsFragment :
    BaseOrientationFragment(),
    BoolCallback,
    VideoPlayerListener {

    companion object {
        /**
         * The pending fields hand values to the next instance that is created: onCreate copies
         * them into the ViewModel and then sets them all back to null. They are process-wide, so
         * if they are set twice before onCreate runs, the later values are the ones copied.
         */
        @JvmField
        var pendingChapter: String? = null
        @JvmField
        var pendingEntryPoint: EntryPoint? = null
        @JvmField
        var pendingHomeSection: HomeSection? = null
        @JvmField
        var pendingHomeSectionMode: String? = null
        @JvmField
        var pendingFilters: List<String>? = null
        @JvmField
        var pendingMuscleId: String? = null
        @JvmField
        var pendingMuscleName: String? = null

        @JvmStatic
        fun onVideoResult(fragment: ExerciseDetailsFragment, requestKey: String, bundle: Bundle) {
            // On API 33 and higher the typed getParcelable overload is used. Older levels have
            // only the untyped call, so the result is cast with as? and becomes null on a type
            // mismatch instead of throwing.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("video_id_key", VideoData::class.java)
            } else {
                bundle.getParcelable<Parcelable>("video_id_key") as? VideoData
            }
            // viewLifecycleOwner throws when the fragment has no view, so this must run between
            // onCreateView and onDestroyView. The launched task is cancelled when the view is
            // destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch(block = VideoResultTask(data, fragment, null, 5))
        }

        @JvmStatic
        fun updateTitle(fragment: ExerciseDetailsFragment, title: String) {
            // The DEFAULT state shows the screen's own toolbar (title and back) in place of the
            // activity's, as the video screen does, so the host must implement ActivityCallback.
            // In a bottom sheet, the own toolbar is hidden and the title is passed up to the
            // ResultHandler ancestor.
            if (fragment.viewModel.presentationContext == PresentationContext.DEFAULT) {
                (fragment.activity as ActivityCallback).hideToolbar()
                fragment.binding?.icToolbarBack?.setOnClickListener(ExerciseDetailsClickListener(fragment, 3))
            } else if (fragment.viewModel.isAnatomyDetailsBottomSheet) {
                fragment.binding?.toolbarVideo?.visibility = View.GONE
                // Walks up the parent fragments until one implements ResultHandler. If none does,
                // parent ends as null and the showMessage call is skipped.
                var parent = fragment.parentFragment
                while (parent != null && parent !is ResultHandler) {
                    parent = parent.parentFragment
                }
                (parent as ResultHandler?)?.showMessage(title)
            }

            // The title text and the close-icon listener are set in every presentation context,
            // including contexts that are neither DEFAULT nor the anatomy bottom sheet.
            fragment.binding?.toolbarTitle?.text = title
            fragment.binding?.icToolbarClose?.setOnClickListener(ExerciseDetailsClickListener(fragment, 4))
        }

        @JvmStatic
        fun isLockedForUser(fragment: ExerciseDetailsFragment): Boolean {
            // The exercise counts as locked only when all three hold: the loaded exercise is
            // premium, the session is not premium, and lockReason is non-empty. For example, a
            // premium exercise with an empty lockReason stays unlocked even for a free user. A
            // null state counts as not premium.
            val isPremium = fragment.viewModel.selectedMusclesState.value?.isPremium == true
            val isSubscribed = fragment.viewModel.sessionStorage.isPremium()
            val lockReason = fragment.viewModel.lockReason
            return isPremium && !isSubscribed && !lockReason.isNullOrEmpty()
        }

        @JvmStatic
        fun showLockedState(fragment: ExerciseDetailsFragment) {
            fragment.binding?.layoutLockedExercise?.visibility = View.VISIBLE
            fragment.binding?.toolbarVideo?.setBackgroundColor(fragment.requireContext().getColor(R.color.locked_exercise_bg))
            // RenderEffect exists from API 31 (S). On older devices the content is covered by the
            // overlay without any blur. The radius is 10 px on both axes, and MIRROR tiling
            // reflects the edge pixels inside the blur.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                fragment.binding?.scrollView?.setRenderEffect(
                    RenderEffect.createBlurEffect(10.0f, 10.0f, Shader.TileMode.MIRROR)
                )
            }
        }

        /** Moves the player container between the scrolling layout and the full-height root. */
        @JvmStatic
        fun updatePlayerLayout(fragment: ExerciseDetailsFragment, isFullscreen: Boolean, animate: Boolean) {
            // rootHeight stays 0 unless rootLayout is bound. The expand animation then receives 0
            // as its target height.
            var rootHeight = 0
            // The player counts as expanded either when fullscreen is requested or whenever the
            // device is in landscape. For example, calling this with isFullscreen = false in
            // landscape still takes the expanded path.
            val expanded = isFullscreen ||
                fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            fragment.binding?.icToolbarBack?.visibility = if (!expanded) View.VISIBLE else View.GONE
            fragment.binding?.icToolbarClose?.visibility = if (expanded) View.VISIBLE else View.GONE
            fragment.binding?.dotsTabLayout?.visibility = View.VISIBLE
            // The add-exercise block follows the expanded state only in pick-exercise mode.
            // Otherwise its visibility is left as it was.
            if (fragment.arguments?.getBoolean("key_mode_pick_exercise") == true) {
                fragment.binding?.workoutAddExerciseBlock?.visibility = if (!expanded) View.VISIBLE else View.GONE
            }
            // In the expanded state the container gets an opaque background and the title is
            // centred. In the collapsed state the background is cleared and the title is
            // left-aligned, padded so that it clears the back icon.
            if (expanded) {
                fragment.binding?.playerPagerContainer?.setBackgroundColor(fragment.requireContext().getColor(R.color.bg_color))
                fragment.binding?.toolbarTitle?.setPadding(0, 0, 0, 0)
                fragment.binding?.toolbarTitle?.gravity = Gravity.CENTER
            } else {
                fragment.binding?.playerPagerContainer?.background = null
                fragment.binding?.toolbarTitle?.gravity = Gravity.CENTER_VERTICAL
                fragment.binding?.toolbarTitle?.setPadding(
                    fragment.resources.getDimensionPixelSize(R.dimen._50sdp), 0, 0, 0
                )
            }

            // The animated path returns at its end, so the direct re-parenting code below only
            // runs when animate is false.
            if (animate) {
                val wrapperHeight = fragment.binding?.tabLayoutWrapper?.height ?: 0
                val wrapperTopMargin =
                    (fragment.binding?.tabLayoutWrapper?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                // playerTop is the height taken up above the player by the tab wrapper, its top
                // margin and the toolbar. For example, with a 120 px wrapper, a 16 px margin and a
                // 56 px toolbar, playerTop is 192 px.
                val playerTop = wrapperHeight + wrapperTopMargin + (fragment.binding?.toolbarVideo?.height ?: 0)
                val binding = fragment.binding
                val animator: ValueAnimator
                if (expanded) {
                    val mainLayout = binding?.mainLayout
                    val playerContainer = binding?.playerPagerContainer
                    // Expansion only starts when the player sits inline in mainLayout. Otherwise
                    // the method returns before creating an animator, and transitionAnimator keeps
                    // its previous value.
                    if (fragment.playerView?.parent != mainLayout) {
                        return
                    }
                    if (fragment.playerView?.parent == fragment.binding?.rootLayout) {
                        return
                    }
                    // emptyView is given the player's current height, so it holds the player's
                    // place in the scrolling content once the container leaves mainLayout and the
                    // content below does not jump up.
                    fragment.binding?.emptyView?.visibility = View.VISIBLE
                    fragment.binding?.emptyView?.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = playerContainer?.height ?: height
                    }
                    // The translation notice is re-anchored below the placeholder, because its
                    // former anchor is moving out of this layout.
                    fragment.binding?.translationComingSoonLayout?.let { layout ->
                        (layout.root as LinearLayout).updateLayoutParams<ConstraintLayout.LayoutParams> {
                            topToBottom = R.id.empty_view
                        }
                    }
                    // The container is added to rootLayout only if removing it actually detached
                    // it. A view that still has a parent would throw if added again.
                    mainLayout?.removeView(playerContainer)
                    if (playerContainer?.parent == null) {
                        (fragment.binding?.rootLayout as? RelativeLayout)?.addView(playerContainer)
                    }
                    playerContainer?.updateLayoutParams<RelativeLayout.LayoutParams> {
                        topMargin = playerTop
                    }
                    // This is read after re-parenting but before the next layout pass, so it still
                    // holds the height the container had inline. That height is the animation's
                    // starting point.
                    val startHeight = fragment.binding?.playerPagerContainer?.height ?: 0
                    fragment.binding?.rootLayout?.let { rootHeight = it.height }
                    animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                    animator.addUpdateListener(
                        PlayerExpandUpdateListener(startHeight, rootHeight, playerTop, playerContainer, fragment)
                    )
                    animator.addListener(PlayerExpandEndListener(playerContainer, fragment))
                    // Both directions run for 500 ms, animating a 0..1 fraction that the update
                    // listeners map to sizes and offsets.
                    animator.duration = 500L
                } else {
                    val mainLayout = binding?.mainLayout
                    val tabWrapper = binding?.tabLayoutWrapper
                    val playerContainer = binding?.playerPagerContainer
                    // Collapse mirrors the expand guards: it only proceeds when the player
                    // currently sits in rootLayout and not in mainLayout.
                    if (fragment.playerView?.parent == mainLayout) {
                        return
                    }
                    if (fragment.playerView?.parent != fragment.binding?.rootLayout) {
                        return
                    }
                    // The Elvis fallback to the root's width applies only when the overlay is not
                    // bound. A bound overlay with width 0 yields 0 and takes the
                    // dimension-resource branch below.
                    val overlayHeight = fragment.binding?.swipeDownOverlay?.height ?: 0
                    val overlayWidth = fragment.binding?.swipeDownOverlay?.width
                        ?: fragment.binding?.rootLayout?.width ?: 0
                    // The target is a 16:9 box at the overlay's width, computed with integer
                    // division. For example, a 1080 px width gives 1080 * 9 / 16 = 607 px. A width
                    // of 0 falls back to the swipe_down_overlay_height dimension.
                    val targetHeight = if (overlayWidth > 0) {
                        overlayWidth * 9 / 16
                    } else {
                        fragment.resources.getDimensionPixelSize(R.dimen.swipe_down_overlay_height)
                    }
                    animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                    val marginTop = fragment.resources.getDimensionPixelSize(R.dimen.swipe_down_overlay_margin_top)
                    // The container is reset to wrap its content at full width before the
                    // animation starts, so it no longer keeps the full-height size that the
                    // expanded state gave it.
                    fragment.binding?.playerPagerContainer?.updateLayoutParams<RelativeLayout.LayoutParams> {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    animator.addUpdateListener(
                        PlayerCollapseUpdateListener(overlayHeight, targetHeight, playerTop, marginTop, fragment)
                    )
                    animator.addListener(PlayerCollapseEndListener(fragment, playerContainer, mainLayout, tabWrapper))
                    // The dots are re-anchored below the overlay with the inline top margin. The
                    // value -1 is ConstraintLayout's UNSET and is used when the overlay is
                    // missing.
                    fragment.binding?.dotsTabLayout?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topToBottom = fragment.binding?.swipeDownOverlay?.id ?: -1
                        bottomMargin = 0
                        topMargin = fragment.resources.getDimensionPixelSize(R.dimen.tab_layout_dots_margin_top)
                    }
                    animator.duration = 500L
                }
                // The running animator is stored so that onClose can ignore close requests while a
                // transition is in progress.
                fragment.transitionAnimator = animator
                animator.start()
                return
            }

            // The non-animated path needs both the player and mainLayout to be bound. Otherwise
            // nothing moves.
            val playerView = fragment.playerView ?: return
            val mainLayout = fragment.binding?.mainLayout ?: return
            if (expanded) {
                val playerContainer = fragment.binding?.playerPagerContainer
                // The player is only moved when it is still inline, so a repeated call with the
                // same state changes nothing.
                if (playerView.parent == mainLayout && playerView.parent != fragment.binding?.rootLayout) {
                    mainLayout.removeView(playerContainer)
                    (fragment.binding?.rootLayout as? RelativeLayout)?.addView(playerContainer)
                    playerContainer?.updateLayoutParams<RelativeLayout.LayoutParams> {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    fragment.binding?.swipeDownOverlay?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        topMargin = 0
                    }
                    // In the full-height layout the dots are pinned above the overlay's bottom
                    // edge. Landscape and portrait use separate bottom margins.
                    val dotsMarginRes =
                        if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            R.dimen.tab_layout_dots_margin_bottom_in_land_full_height
                        } else {
                            R.dimen.tab_layout_dots_margin_bottom_in_full_height
                        }
                    fragment.binding?.dotsTabLayout?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // -1 clears the top constraint (ConstraintLayout's UNSET), so that only
                        // the bottom anchor positions the dots.
                        topToBottom = -1
                        bottomToBottom = fragment.binding?.swipeDownOverlay?.id ?: -1
                        topMargin = 0
                        bottomMargin = fragment.resources.getDimensionPixelSize(dotsMarginRes)
                    }
                }
            } else {
                val tabWrapper = fragment.binding?.tabLayoutWrapper
                // Collapsing needs the tab wrapper as an anchor, and it only runs when the player
                // currently sits in rootLayout.
                if (tabWrapper != null &&
                    playerView.parent != mainLayout &&
                    playerView.parent == fragment.binding?.rootLayout
                ) {
                    (fragment.binding?.rootLayout as? RelativeLayout)?.removeView(playerView)
                    mainLayout.addView(playerView)
                    playerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topToBottom = tabWrapper.id
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    fragment.binding?.swipeDownOverlay?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topToTop = playerView.id
                        bottomToTop = fragment.binding?.dotsTabLayout?.id ?: -1
                        // A size of 0 in ConstraintLayout means match constraints, so the overlay
                        // spans from the player's top down to the dots.
                        height = 0
                        width = 0
                        topMargin = fragment.resources.getDimensionPixelOffset(R.dimen.swipe_down_overlay_margin_top)
                    }
                    fragment.binding?.dotsTabLayout?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topToBottom = fragment.binding?.swipeDownOverlay?.id ?: -1
                        bottomMargin = 0
                        topMargin = fragment.resources.getDimensionPixelSize(R.dimen.tab_layout_dots_margin_top)
                    }
                }
            }
        }

        @JvmStatic
        fun setupDots(fragment: ExerciseDetailsFragment, count: Int, selected: Int) {
            val binding = fragment.binding ?: return
            val layout = binding.dotsTabLayout
            layout.removeAllTabs()
            for (i in 0 until count) {
                val tab = layout.newTab()
                // Passing false keeps TabLayout from selecting the first dot as it is added. Only
                // the explicit selection below picks one.
                layout.addTab(tab, false)
                val tabView = tab.view
                // The dots only show state. Their tab views take no clicks or focus, so tapping a
                // dot cannot change the page.
                tabView.isClickable = false
                tabView.isFocusable = false
            }
            // Out-of-range indices leave every dot unselected. For example, count 3 with selected
            // 3, or with -1, selects nothing, and count 0 leaves the layout empty.
            if (selected >= 0 && selected < count) {
                layout.selectTab(layout.getTabAt(selected), true)
            }
        }

        @JvmStatic
        fun currentFragment(fragment: ExerciseDetailsFragment): Fragment? =
            fragment.getPageFragment(fragment.viewModel.currentPosition)
    }

    /**
     * Always reports that back navigation is allowed from this screen.
     */
    override fun allowsBack() = true

    /**
     * by viewModels() scopes the ViewModel to this fragment, so its state (position, fullscreen,
     * click counters) survives configuration changes while the fragment itself is recreated.
     */
    val viewModel: ExerciseDetailsSharedViewModel by viewModels()
    @JvmField
    var binding: ContentLayoutBinding? = null
    var bottomSheet: BottomSheetDialogFragment? = null
    var pagerCallback: ViewPagerCallback? = null
    var tabSelectedListener: TabSelectedListener? = null
    /**
     * Holds the most recent player expand or collapse animation started by updatePlayerLayout. It
     * is read by onClose.
     */
    var transitionAnimator: ValueAnimator? = null
    /**
     * Assigned the player pager container in onViewCreated. updatePlayerLayout checks its parent
     * to tell whether the player is inline or full height.
     */
    var playerView: ConstraintLayout? = null
    lateinit var connectivityUtil: ConnectivityUtil
    lateinit var logManager: LogManager
    lateinit var videoDownloadManager: VideoDownloadManager
    /**
     * Copied from the ViewModel in onCreate. The download and analytics methods read
     * viewModel.exerciseId or the loaded state's id instead of this field.
     */
    var exerciseId: String = ""

    /**
     * The base orientation fragment reads orientation events from the ViewModel's flow.
     */
    override fun getEventChannel(): Flow<*> = viewModel.orientationEvents

    /**
     * Each call enables the orientation listener again and launches another collector on the
     * view's scope. These coroutines end when the view is destroyed.
     */
    override fun onEnterScreen() {
        orientationListener?.enable()
        viewLifecycleOwner.lifecycleScope.launch(block = ExerciseDetailsCollector(this, null, 3))
    }

    /**
     * Loading a video needs no reaction here.
     */
    override fun onVideoLoaded(data: VideoData) = Unit

    /**
     * When a page starts playing, the pager advances to the next page that is a video, and the
     * selected tab is switched when that page falls among the mistake videos.
     */
    override fun onPlaybackStarted() {
        val adapter = binding?.pager?.adapter
        if (adapter is VideoPagerAdapter) {
            val videos = adapter.videos
            // Next page whose URL is not a still image
            val nextVideoPosition = (viewModel.currentPosition + 1 until videos.size).firstOrNull { i ->
                val data = videos.getOrNull(i)
                val url = data?.videoUrl
                // A null URL counts as a video. The image test is a case-sensitive substring match
                // anywhere in the URL, not only at its end.
                url == null || !(url.contains(".png") || url.contains(".jpg") || url.contains(".jpeg"))
            }
            if (nextVideoPosition != null) {
                binding?.pager?.setCurrentItem(nextVideoPosition, true)
                viewModel.currentPosition = nextVideoPosition
                // Pages are ordered with the correct videos first, then the mistake videos. For
                // example, with 3 correct videos, index 2 is CORRECT_VIDEOS and index 3 is
                // COMMON_MISTAKES.
                val newCategory = if (nextVideoPosition < viewModel.correctVideosCount()) {
                    VideoCategory.CORRECT_VIDEOS
                } else {
                    VideoCategory.COMMON_MISTAKES
                }

                // The tab changes only when playback crosses from the correct videos into the
                // mistake videos, and only if the loaded state has at least one mistake video.
                if (
                    (newCategory == VideoCategory.COMMON_MISTAKES) &&
                    viewModel.videoTabState.value == VideoCategory.CORRECT_VIDEOS
                ) {
                    val currentState = viewModel.selectedMusclesState.value
                    val commonMistakesVideos = currentState?.mistakesVideos

                    if (!commonMistakesVideos.isNullOrEmpty()) {
                        // Index 1 is the mistakes tab, the second tab added in onViewCreated.
                        val targetTab = binding?.tabLayout?.getTabAt(1)
                        binding?.tabLayout?.selectTab(targetTab, true)
                    }
                }
            }
        }
    }

    /**
     * The fullscreen flag is kept in the ViewModel so that it survives recreation on rotation.
     */
    override val isFullscreen: Boolean
        get() = viewModel.isFullscreen

    override fun setFullscreen(isFull: Boolean) {
        viewModel.isFullscreen = isFull
    }

    /**
     * Launched on the ViewModel's scope, so the orientation change is not cancelled when the view
     * is torn down during the rotation it causes.
     */
    override fun requestOrientation(orientation: Int) {
        val model = viewModel
        model.viewModelScope.launch(block = OrientationChangeTask(model, orientation))
    }

    /**
     * Animates the description card from its current height to the full height of its text over
     * 300 ms. The update listener receives the read-more view as well.
     */
    fun animateToMeasuredHeight(readMoreView: TextView) {
        val binding = binding ?: return
        val descriptionView = binding.exerciseDescription
        val startHeight = descriptionView.height

        // Measures at the view's current width (EXACTLY) with an UNSPECIFIED height, so
        // measuredHeight becomes the height the whole text needs without changing the current
        // layout.
        this.binding?.exerciseDescription?.measure(
            View.MeasureSpec.makeMeasureSpec(descriptionView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // For example, a 120 px collapsed description whose text measures 340 px animates from 120
        // to 340. If the text is already fully shown, start and end are equal.
        val heightAnimator = ValueAnimator.ofInt(startHeight, descriptionView.measuredHeight)
        heightAnimator.addUpdateListener(ExerciseHeightUpdater(this, readMoreView, heightAnimator))
        heightAnimator.duration = 300L
        heightAnimator.start()
    }

    fun getPageFragment(position: Int): Fragment? {
        // Page fragments are looked up by the tag "f<position>" in the child fragment manager of
        // the adapter's host fragment. The result is null when the adapter is not a
        // VideoPagerAdapter or that page has not been created yet.
        val adapter = binding?.pager?.adapter as? VideoPagerAdapter ?: return null
        return adapter.fragment.childFragmentManager.findFragmentByTag("f$position")
    }

    /**
     * Requests made while a player transition is running are ignored, so that a second layout move
     * cannot start in the middle of one.
     */
    override fun onClose() {
        if (transitionAnimator?.isRunning == true) {
            return
        }
        // In landscape, closing leaves fullscreen: it sends orientation value 1 and turns
        // fullscreen off, then returns.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewModel.isFullscreen = false
            val model = viewModel
            model.viewModelScope.launch(block = OrientationChangeTask(model, 1))
            val fullscreenModel = viewModel
            fullscreenModel.viewModelScope.launch(block = FullscreenChangeTask(fullscreenModel, false))
            return
        }
        viewModel.isFullscreen = false
        val model = viewModel
        model.viewModelScope.launch(block = OrientationChangeTask(model, -1))
        val fullscreenModel = viewModel
        // In portrait, the player's expanded state is toggled: an expanded player collapses and a
        // collapsed player expands. The orientation request here uses -1.
        val expand = !viewModel.isPlayerExpanded.value
        fullscreenModel.viewModelScope.launch(block = FullscreenChangeTask(fullscreenModel, expand))
    }

    fun isOfflineDestination(): Boolean {
        // Returns true only when the current destination is nested directly in offline_nav_graph.
        // With no current destination, or a destination whose parent graph is another one, it
        // returns false.
        val parent = findNavController().currentDestination?.parent
        return parent != null && parent.id == R.id.offline_nav_graph
    }

    /**
     * Works only when the device is online and the screen is not inside the offline graph;
     * otherwise the offline error dialog is shown. isRestricted only suppresses the click
     * tracking.
     */
    fun onExerciseClicked(item: ExerciseSelection, isRestricted: Boolean) {
        if (connectivityUtil.isInternetAvailable2() && !isOfflineDestination()) {
            val entryPoint = EntryPoint.EXERCISE
            if (!isRestricted) {
                MixpanelEvents.trackMuscleClick(entryPoint, item.name, item.id, item.isLocked, null, null)
            }

            // Mutes the page that is currently playing before leaving this screen.
            closeBottomSheet()
            // Inside the anatomy details bottom sheet there is no navigation. The item id goes to
            // the nearest ResultHandler ancestor instead, and nothing happens if none exists.
            if (viewModel.isAnatomyDetailsBottomSheet) {
                var parent = parentFragment
                while (parent != null && parent !is ResultHandler) {
                    parent = parent.parentFragment
                }
                (parent as ResultHandler?)?.showError(item.id)
            } else {
                val navController = findNavController()
                // If the anatomy screen can be reached, the back stack is popped to it (keeping
                // it) and the selection is delivered as a fragment result. Otherwise a new anatomy
                // graph is opened with the id in its arguments.
                if (canNavigateToAnatomy(navController)) {
                    navController.popBackStack(R.id.AnatomyFragment, false)
                    val result = bundleOf("key_selected_item_id" to item.id)
                    parentFragmentManager.setFragmentResult("item_selection_result", result)
                } else {
                    // The source is handed over through a static field before navigating, the same
                    // hand-off pattern this class uses with its own pending fields.
                    AnatomyFragment.pendingSource = entryPoint
                    val anatomyNavController = findNavController()
                    val args = Bundle()
                    args.putString("selected_item_id", item.id)
                    args.putBoolean("isOpenedFromVideoPreview", false)
                    args.putSerializable("initial_mode_arg", null)
                    args.putSerializable("fragment_entry_point_arg", EntryPointKind.EXTERNAL)
                    anatomyNavController.navigate(R.id.anatomy_graph, args, null)
                }
            }

            // The orientation listener is turned off once this screen has navigated away, so
            // rotation no longer drives the player.
            orientationListener?.disable()
        } else {
            showOfflineError()
        }
    }

    /**
     * A muscle of the active muscle groups: a locked one leads to pricing (online) and opens once
     * bought; an unlocked one opens in the anatomy screen.
     */
    fun onMuscleClicked(muscle: ExerciseSelection) {
        // Every click is recorded, whether or not it leads anywhere. trackExerciseView later sends
        // both the count of recorded ids and the ids themselves.
        viewModel.activeMuscleCategoriesClicked.add(muscle.id)
        if (!muscle.isLocked) {
            onExerciseClicked(muscle, false)
        } else if (connectivityUtil.isInternetAvailable2()) {
            MixpanelEvents.trackMuscleClick(EntryPoint.EXERCISE, muscle.name, muscle.id, true, null, null)
            viewModel.currentPreview = PricingTrigger(exercise = muscle)
            openPricingScreen(PricingScreenTriggerData(PricingEntryPointTrigger.EXERCISE_DETAILS_ACTIVE_MUSCLE))
        } else {
            showOfflineError()
        }
    }

    fun openItem(preview: ExerciseVideoEntity) {
        // Items with an exerciseId open as another exercise details screen. All other items open
        // as a single theory video.
        val previewExerciseId = preview.exerciseId
        if (!previewExerciseId.isNullOrEmpty()) {
            // With the posture flag set, the postureExerciseId is used when present, and the
            // exerciseId otherwise. Without the flag, the preview's own id is used. For example,
            // postureExerciseId "" with exerciseId "e1" gives "e1".
            val id: String = if (FeatureFlags.postureInAllTopics) {
                val postureExerciseId = preview.postureExerciseId
                if (postureExerciseId.isNullOrEmpty()) preview.exerciseId ?: "" else postureExerciseId
            } else {
                preview.id
            }
            if (id.isNotEmpty()) {
                val navController = findNavController()
                // The current presentation context is passed on, so a details screen opened from
                // inside the anatomy bottom sheet stays in that mode.
                val args = bundleOf("exerciseId" to id, "presentationContextArg" to viewModel.presentationContext)
                navController.navigate(R.id.ExerciseDetailsFragment, args, null)
            }
        } else {
            // Before the video opens, the click is tracked with the preview's id and its name, or
            // its description when there is no name.
            trackEntryEvent(
                EntryPoint.PREPARATORY_EXERCISES,
                preview.id,
                preview.name ?: preview.description,
                preview.categoryName,
                preview.subcategoryName,
                preview.section
            )
            val thumbnail = viewModel.thumbnail
            val presentationContext: VideoPresentationContext = if (viewModel.isAnatomyDetailsBottomSheet) {
                VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_EXERCISE_DETAILS
            } else VideoPresentationContext.DEFAULT
            // The video only opens when both the preview id and the loaded thumbnail are
            // non-empty. Otherwise the tracking call above is the only effect.
            if (preview.id.isNotEmpty() && thumbnail.isNotEmpty()) {
                // The single video takes the exercise's thumbnail as its preview image, in place
                // of whatever toVideoData produced.
                val videoList = listOf(preview.toVideoData().copy(previewUrl = thumbnail))

                findNavController().navigate(
                    R.id.videoFragment,
                    buildVideoArguments(videoList, "theory", preview.name ?: preview.description, presentationContext, 0),
                    null
                )
            }
        }
    }

    fun openPricingScreen(data: PricingScreenTriggerData) {
        val activity = activity ?: return
        // Pricing is opened through the activity's navigation controller, not this fragment's, so
        // it works from inside a bottom sheet too. It returns silently when the fragment is
        // detached or no controller is found.
        val navController = ActivityNavigation.findNavController(activity) ?: return
        val args = Bundle().apply {
            putParcelable("triggerData", data)
        }
        navController.navigate(R.id.pricingFragment, args, null)
    }

    /**
     * The toolbar follows the player controls only in landscape. In portrait this call changes
     * nothing.
     */
    override fun onToolbarVisibilityChanged(visible: Boolean) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding?.toolbarVideo?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun openVideo(data: EnrichmentVideoEntity) {
        // The presentation context here is chosen the same way as in openItem, so videos opened
        // from the anatomy bottom sheet keep that mode.
        val presentationContext: VideoPresentationContext = if (viewModel.isAnatomyDetailsBottomSheet) {
            VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_EXERCISE_DETAILS
        } else VideoPresentationContext.DEFAULT

        // The enrichment entry is mapped field by field into a one-item playlist under the
        // "theory" chapter, and the player starts at index 0.
        val videoList = listOf(data.run {
            VideoData(
                assetUrl,
                id,
                theoryId,
                audioUrl = audioUrl,
                subtitlesUrl = subtitlesUrl,
                videoChapter = "theory",
                videoTitle = name,
                section = section,
                generalTheoryId = generalTheoryId,
                isPaid = isPaid,
                subcategoryName = subcategoryName,
                thumbnailUrl = thumbnailImageUrl,
                description = description,
                categoryName = categoryName
            )
        })

        findNavController().navigate(
            R.id.videoFragment,
            buildVideoArguments(videoList, "theory", data.name, presentationContext, 0),
            null
        )
    }

    /**
     * Only mutes the page that is currently playing, if it implements PlayerControls. The
     * bottomSheet field is not touched here.
     */
    fun closeBottomSheet() {
        (currentFragment(this) as? PlayerControls)?.setMuted(true)
    }

    /** Downloads the exercise's videos for offline use; the work outlives the view. */
    fun startDownload() {
        // The URLs are collected and then downloaded inside the same coroutine. Because it runs on
        // the ViewModel's scope, it is cancelled only when the ViewModel is cleared.
        viewModel.viewModelScope.launch {
            videoDownloadManager.downloadVideos(videoDownloadManager.collectExerciseVideoUrls(viewModel.exerciseId))
        }
    }

    /** Removes the exercise's downloaded videos. */
    fun removeDownload() {
        // Runs on the ViewModel's scope for the exercise id held by the ViewModel, so leaving the
        // screen does not cancel it.
        viewModel.viewModelScope.launch { videoDownloadManager.removeVideo(viewModel.exerciseId) }
    }

    fun showOfflineError() {
        // The dialog gets a message and an OK button and no title. It is shown through the child
        // fragment manager, so it belongs to this fragment.
        val msg = getString(R.string.exercise_offline_error)
        val btn = getString(R.string.ok)
        ErrorDialogFragment().apply {
            arguments = bundleOf("key_message" to msg, "key_title" to null).apply { putString("key_button_close_text", btn) }
        }.show(childFragmentManager, "error_dialog_fragment_tag")
    }

    fun trackExerciseView() {
        // Builds the "Exercise View" analytics event from the loaded state and the click counters
        // in the ViewModel. Without a loaded state nothing is sent.
        val state = viewModel.selectedMusclesState.value ?: return

        val enrichmentVideos = state.enrichmentVideos
        val commonMistakesVideos = state.mistakesVideos
        val videos = state.correctVideos
        val lockedState = state.isLocked
        val exerciseName = state.title
        val exerciseId = state.id
        val firstVideoId = viewModel.selectedMusclesState.value?.correctVideos?.firstOrNull()?.id
        // The resume position is only reported when the exercise has at least one correct video.
        // Otherwise it is 0, which also makes "Resumed" false.
        val videoPositionValue =
            if (firstVideoId != null) viewModel.playerPosition else 0L
        // The two branches send the same core keys. The posture branch adds chapter names and uses
        // the "Common Problems" and "Preparatory" labels. The other branch uses the "Common
        // Mistakes" and "Alternative" labels and adds filter, muscle and player-mode keys.
        if (FeatureFlags.postureInAllTopics) {
            val entryPoint = viewModel.entryPoint
            val isPreviewed = viewModel.isOpenedFromVideoPreview
            val activeMuscleCategoriesClicked = viewModel.activeMuscleCategoriesClicked.toList()
            val preparatoryExercisesClicked = viewModel.alternativeExercisesClicked.toList()
            val preparatoryExercisesSeeAll = viewModel.alternativeExercisesSeeAllClicked
            val enrichmentVideosClicked = viewModel.enrichmentVideosClicked.toList()
            val enrichmentVideosSeeAll = viewModel.enrichmentVideosSeeAllClicked
            val videosViewed = viewModel.viewedVideos.toList()
            val videosCount = videos.size
            val commonProblemsVideosViewed = viewModel.viewedCommonMistakesVideos.toList()
            val commonProblemsVideosCount = commonMistakesVideos.size
            val homeSectionValue = viewModel.homeSection
            val homeSectionModeValue = viewModel.homeSectionMode
            val enrichmentVideosCount = enrichmentVideos.size
            val chapterName = viewModel.chapter ?: ""
            val subchapterName = state.subChapter ?: ""
            val subsubchapterName = state.subSubChapter ?: ""

            val eventProperties = JSONObject()
            // No event is sent when the entry point is unknown.
            if (entryPoint != null) {
                try {
                    eventProperties.put("Entry Point", entryPoint.value)
                    eventProperties.put("Exercise ID", exerciseId)
                    eventProperties.put("Exercise Name", exerciseName)
                    eventProperties.put("Locked", BooleanFormatter.format(lockedState.toString()))
                    // JSONArray copies the list of ids, so the list of viewed ids and its count
                    // are sent as two separate properties.
                    eventProperties.put("Videos Viewed", JSONArray(videosViewed))
                    eventProperties.put("Videos Viewed Count", videosViewed.size)
                    eventProperties.put("Videos", videosCount)
                    eventProperties.put("Chapter", chapterName)
                    eventProperties.put("Sub Chapter", subchapterName)
                    eventProperties.put("Sub Sub Chapter", subsubchapterName)
                    eventProperties.put("Common Problems Videos Viewed", JSONArray(commonProblemsVideosViewed))
                    eventProperties.put("Common Problems Videos Viewed Count", commonProblemsVideosViewed.size)
                    eventProperties.put("Common Problems Videos", commonProblemsVideosCount)
                    eventProperties.put("Active Muscles Clicked", activeMuscleCategoriesClicked.size)
                    eventProperties.put("Enrichment Videos", enrichmentVideosCount)
                    eventProperties.put("Active Muscles Category Clicked", JSONArray(activeMuscleCategoriesClicked))
                    eventProperties.put("Preparatory Exercises Clicked", preparatoryExercisesClicked.size)
                    eventProperties.put("Preparatory Exercises See All Clicked", BooleanFormatter.format(preparatoryExercisesSeeAll.toString()))
                    eventProperties.put("Enrichment Videos Clicked", enrichmentVideosClicked.size)
                    eventProperties.put("Enrichment Videos See All Clicked", BooleanFormatter.format(enrichmentVideosSeeAll.toString()))
                    // Home section details are added only for the HOME entry point, and each one
                    // only when set.
                    if (entryPoint == EntryPoint.HOME) {
                        if (homeSectionValue != null) {
                            eventProperties.put("Home Screen Section", homeSectionValue.value)
                        }
                        if (homeSectionModeValue != null) {
                            eventProperties.put("Home Screen Section Mode", homeSectionModeValue)
                        }
                    }
                    eventProperties.put("Opened From Preview", BooleanFormatter.format(isPreviewed.toString()))
                    // The position is kept in milliseconds and sent in whole seconds. For example,
                    // 95,400 ms is sent as 95, and any value above 0 marks the view as resumed.
                    eventProperties.put("Start Position", videoPositionValue / 1000L)
                    eventProperties.put("Resumed", BooleanFormatter.format((videoPositionValue > 0L).toString()))
                } catch (e: Exception) {
                    App.instance?.let { app ->
                        AnalyticsLogger.logError("trackExerciseView() -> error: ", e, app.logger, "MixpanelAnalyticsEvents", null)
                    }
                }
                App.instance?.mixpanelManager?.track(eventProperties, "Exercise View")
            }
        } else {
            val entryPoint = viewModel.entryPoint
            val isPreviewed = viewModel.isOpenedFromVideoPreview
            val activeMuscleCategoriesClicked = viewModel.activeMuscleCategoriesClicked.toList()
            val alternativeExercisesClicked = viewModel.alternativeExercisesClicked.toList()
            val alternativeExercisesSeeAll = viewModel.alternativeExercisesSeeAllClicked
            val enrichmentVideosClicked = viewModel.enrichmentVideosClicked.toList()
            val enrichmentVideosSeeAll = viewModel.enrichmentVideosSeeAllClicked
            val videosViewed = viewModel.viewedVideos.toList()
            val videosCount = videos.size
            val commonMistakesVideosViewed = viewModel.viewedCommonMistakesVideos.toList()
            val commonMistakesVideosCount = commonMistakesVideos.size
            val homeSectionValue = viewModel.homeSection
            val homeSectionModeValue = viewModel.homeSectionMode
            val filters = viewModel.filters
            val muscleId = viewModel.muscleId
            val muscleName = viewModel.muscleName
            val enrichmentVideosCount = enrichmentVideos.size

            val eventProperties = JSONObject()
            val app = App.instance
            // The stored player mode is an ordinal saved in preferences, defaulting to ONCE.
            // Without an App instance it stays null and the "Player Mode" key is left out.
            val storedPlayerMode: Int? = if (app != null) {
                val preferences = app.preferences
                preferences.getInt("sp_media_player_mode", PlayerMode.ONCE.ordinal)
            } else {
                null
            }
            val playerMode = storedPlayerMode?.let { PlayerMode.entries[it].getModeNameAnalytics() }

            if (entryPoint != null) {
                try {
                    eventProperties.put("Entry Point", entryPoint.value)
                    eventProperties.put("Exercise ID", exerciseId)
                    eventProperties.put("Exercise Name", exerciseName)
                    eventProperties.put("Locked", BooleanFormatter.format(lockedState.toString()))
                    eventProperties.put("Videos Viewed", JSONArray(videosViewed))
                    eventProperties.put("Videos Viewed Count", videosViewed.size)
                    eventProperties.put("Videos", videosCount)
                    eventProperties.put("Common Mistakes Videos Viewed", JSONArray(commonMistakesVideosViewed))
                    eventProperties.put("Common Mistakes Videos Viewed Count", commonMistakesVideosViewed.size)
                    eventProperties.put("Common Mistakes Videos", commonMistakesVideosCount)
                    eventProperties.put("Active Muscles Clicked", activeMuscleCategoriesClicked.size)
                    eventProperties.put("Enrichment Videos", enrichmentVideosCount)
                    eventProperties.put("Active Muscles Category Clicked", JSONArray(activeMuscleCategoriesClicked))
                    eventProperties.put("Alternative Exercises Clicked", alternativeExercisesClicked.size)
                    eventProperties.put("Alternative Exercises See All Clicked", BooleanFormatter.format(alternativeExercisesSeeAll.toString()))
                    eventProperties.put("Enrichment Videos Clicked", enrichmentVideosClicked.size)
                    eventProperties.put("Enrichment Videos See All Clicked", BooleanFormatter.format(enrichmentVideosSeeAll.toString()))
                    if (entryPoint == EntryPoint.HOME) {
                        if (homeSectionValue != null) {
                            eventProperties.put("Home Screen Section", homeSectionValue.value)
                        }
                        if (homeSectionModeValue != null) {
                            eventProperties.put("Home Screen Section Mode", homeSectionModeValue)
                        }
                    }
                    if (filters != null && entryPoint == EntryPoint.EXERCISES) {
                        eventProperties.put("Filter", JSONArray(filters))
                        // An empty filter list is sent as the string "None", otherwise as the
                        // number of filters. For example, ["a", "b"] gives 2 and [] gives "None".
                        // Filters are only added for the EXERCISES entry point.
                        eventProperties.put("Filter Count", if (filters.isEmpty()) "None" else filters.size)
                    }
                    // The muscle id and name only matter for entries from the 3D anatomy model,
                    // and each is added only when set.
                    if (entryPoint == EntryPoint.ANATOMY_3D_MODEL) {
                        if (muscleId != null) {
                            eventProperties.put("Muscle ID", muscleId)
                        }
                        if (muscleName != null) {
                            eventProperties.put("Muscle Name", muscleName)
                        }
                    }
                    if (playerMode != null) {
                        eventProperties.put("Player Mode", playerMode)
                    }
                    eventProperties.put("Opened From Preview", BooleanFormatter.format(isPreviewed.toString()))
                    eventProperties.put("Start Position", videoPositionValue / 1000L)
                    eventProperties.put("Resumed", BooleanFormatter.format((videoPositionValue > 0L).toString()))
                } catch (e: Exception) {
                    App.instance?.let { instance ->
                        AnalyticsLogger.logError("trackExerciseView() -> error: ", e, instance.logger, "MixpanelAnalyticsEvents", null)
                    }
                }
                App.instance?.mixpanelManager?.track(eventProperties, "Exercise View")
            }
        }
    }

    fun trackEntryEvent(
        entryPoint: EntryPoint,
        selectedItemId: String,
        chapterTitle: String,
        exerciseName: String?,
        homeSectionMode: String?,
        homeSection: String
    ) {
        val state = viewModel.selectedMusclesState.value ?: return
        // The video is named by its id and title, its chapters by the three that follow.
        MixpanelEvents.trackVideoClick(
            entryPoint, selectedItemId, chapterTitle, false, homeSectionMode ?: "", homeSection,
            null, null, null, null, null, state.id, state.title, exerciseName, 0
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ViewModel has already resolved the exercise id when this runs, and this field keeps
        // a copy of it.
        exerciseId = viewModel.exerciseId
        viewModel.chapter = pendingChapter
        viewModel.entryPoint = pendingEntryPoint
        viewModel.homeSection = pendingHomeSection
        viewModel.homeSectionMode = pendingHomeSectionMode
        viewModel.filters = pendingFilters
        viewModel.muscleId = pendingMuscleId
        viewModel.muscleName = pendingMuscleName

        // Clearing the pending values makes sure they reach only this creation and do not leak
        // into a later, unrelated details screen.
        pendingChapter = null
        pendingEntryPoint = null
        pendingHomeSection = null
        pendingHomeSectionMode = null
        pendingFilters = null
        pendingMuscleId = null
        pendingMuscleName = null
    }

    /**
     * Binds the views by hand. Optional views may be null, while a chain of required views must
     * all exist before the binding is built and the view returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_exercise_details, container, false)
        // Views looked up outside the nested checks are optional: a null result is passed into the
        // binding or ignored.
        val activeMuscleContainer = ViewBindings.findChildViewById<View>(view, R.id.activeMuscleContainer) as CardView?
        val activeMuscleImage = ViewBindings.findChildViewById<View>(view, R.id.activeMuscleImage) as AppCompatImageView?
        val activeMuscleText = ViewBindings.findChildViewById<View>(view, R.id.activeMuscleText) as AppCompatTextView?
        val alternativeExercisesContainer = ViewBindings.findChildViewById<View>(view, R.id.alternativeExercisesContainer) as CardView?
        val alternativeExercisesImage = ViewBindings.findChildViewById<View>(view, R.id.alternativeExercisesImage) as AppCompatImageView?
        val addExerciseButton = ViewBindings.findChildViewById<View>(view, R.id.button_workout_add_exercise) as CustomRippleMaterialButton?
        val generalInfoCard = ViewBindings.findChildViewById<View>(view, R.id.card_general_info) as CardView?
        var missingId = R.id.dots_tab_layout
        // The required views, in check order, are the dots layout, description, close icon, lock
        // icon, locked layout, pager, swipe overlay, tab layout, toolbar title, toolbar and
        // locked-exercise text. If any of them is missing, control drops to the throw.
        val dotsTabLayout = ViewBindings.findChildViewById<View>(view, R.id.dots_tab_layout) as TabLayout?
        if (dotsTabLayout != null) {
            val emptyView = ViewBindings.findChildViewById<View>(view, R.id.empty_view)
            missingId = R.id.exerciseDescription
            val exerciseDescription = ViewBindings.findChildViewById<View>(view, R.id.exerciseDescription) as AppCompatTextView?
            if (exerciseDescription != null) {
                val descriptionContainer = ViewBindings.findChildViewById<View>(view, R.id.exerciseDescriptionContainer) as CardView?
                val expandMoreDetailsImage = ViewBindings.findChildViewById<View>(view, R.id.expandMoreDetailsImage) as AppCompatImageView?
                val groupActiveMuscles = ViewBindings.findChildViewById<View>(view, R.id.group_active_muscles) as Group?
                val groupAlternativeExercises = ViewBindings.findChildViewById<View>(view, R.id.group_alternative_exercises) as Group?
                val groupDescription = ViewBindings.findChildViewById<View>(view, R.id.group_description) as Group?
                val groupExpandYourKnowledge = ViewBindings.findChildViewById<View>(view, R.id.group_expand_your_knowledge) as Group?
                val groupGeneralInfo = ViewBindings.findChildViewById<View>(view, R.id.group_general_info) as Group?
                val headerActiveMuscles = ViewBindings.findChildViewById<View>(view, R.id.header_active_muscles) as LinearLayout?
                val headerAlternativeExercises = ViewBindings.findChildViewById<View>(view, R.id.header_alternative_exercises) as LinearLayout?
                val headerExpandYourKnowledge = ViewBindings.findChildViewById<View>(view, R.id.header_expand_your_knowledge) as LinearLayout?
                val headerGeneralInfo = ViewBindings.findChildViewById<View>(view, R.id.header_general_info) as LinearLayout?
                val icToolbarBack = ViewBindings.findChildViewById<View>(view, R.id.ic_toolbar_back) as ImageView?
                missingId = R.id.ic_toolbar_close
                val icToolbarClose = ViewBindings.findChildViewById<View>(view, R.id.ic_toolbar_close) as ImageView?
                if (icToolbarClose != null) {
                    val ivActiveMuscles = ViewBindings.findChildViewById<View>(view, R.id.iv_active_muscles) as ImageView?
                    val ivDumbbell = ViewBindings.findChildViewById<View>(view, R.id.iv_dumbbell) as ImageView?
                    val ivGeneralInfo = ViewBindings.findChildViewById<View>(view, R.id.iv_general_info) as ImageView?
                    val ivLightBulb = ViewBindings.findChildViewById<View>(view, R.id.iv_light_bulb) as ImageView?
                    missingId = R.id.iv_lock
                    // The lock icon and, further down, the locked-exercise text are checked only
                    // for presence. Neither is stored in the binding.
                    if ((ViewBindings.findChildViewById<View>(view, R.id.iv_lock) as ImageView?) != null) {
                        missingId = R.id.layout_locked_exercise
                        val layoutLockedExercise = ViewBindings.findChildViewById<View>(view, R.id.layout_locked_exercise) as LinearLayout?
                        if (layoutLockedExercise != null) {
                            val lengtheningCircle = ViewBindings.findChildViewById<View>(view, R.id.lengtheningCircle) as AppCompatImageView?
                            val mainLayout = ViewBindings.findChildViewById<View>(view, R.id.main_layout) as ConstraintLayout?
                            missingId = R.id.pager
                            val pager = ViewBindings.findChildViewById<View>(view, R.id.pager) as ViewPager2?
                            if (pager != null) {
                                val playerPagerContainer = ViewBindings.findChildViewById<View>(view, R.id.player_pager_container) as ConstraintLayout?
                                val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progress) as MMProgressBar?
                                val rvActiveMuscleGroups = ViewBindings.findChildViewById<View>(view, R.id.rv_active_muscle_groups) as RecyclerView?
                                val rvAlternativeExercises = ViewBindings.findChildViewById<View>(view, R.id.rv_alternative_exercises) as RecyclerView?
                                val rvExpandYourKnowledge = ViewBindings.findChildViewById<View>(view, R.id.rv_expand_your_knowledge) as RecyclerView?
                                val rvGeneralInfo = ViewBindings.findChildViewById<View>(view, R.id.rv_general_info) as RecyclerView?
                                val scrollView = ViewBindings.findChildViewById<View>(view, R.id.scroll_view) as ScrollView?
                                val stabilizersCircle = ViewBindings.findChildViewById<View>(view, R.id.stabilizersCircle) as AppCompatImageView?
                                missingId = R.id.swipe_down_overlay
                                val swipeDownOverlay =
                                    ViewBindings.findChildViewById<View>(view, R.id.swipe_down_overlay) as SwipeDownGesturesInterceptorOverlay?
                                if (swipeDownOverlay != null) {
                                    val synergistsCircle = ViewBindings.findChildViewById<View>(view, R.id.synergistsCircle) as AppCompatImageView?
                                    missingId = R.id.tab_layout
                                    val tabLayout = ViewBindings.findChildViewById<View>(view, R.id.tab_layout) as TabLayout?
                                    if (tabLayout != null) {
                                        val tabLayoutWrapper = ViewBindings.findChildViewById<View>(view, R.id.tabLayoutWrapper) as CardView?
                                        val targetMuscleCircle =
                                            ViewBindings.findChildViewById<View>(view, R.id.targetMuscleCircle) as AppCompatImageView?
                                        missingId = R.id.toolbar_title
                                        val toolbarTitle = ViewBindings.findChildViewById<View>(view, R.id.toolbar_title) as AppCompatTextView?
                                        if (toolbarTitle != null) {
                                            missingId = R.id.toolbar_video
                                            val toolbarVideo = ViewBindings.findChildViewById<View>(view, R.id.toolbar_video) as MMToolbar?
                                            if (toolbarVideo != null) {
                                                // The translation notice is optional. When it is
                                                // present, its close button and message view are
                                                // both required, and a missing one throws right here
                                                // with its own id.
                                                val translationView =
                                                    ViewBindings.findChildViewById<View>(view, R.id.translation_coming_soon_layout)
                                                val translationBinding: MergedBinding?
                                                if (translationView != null) {
                                                    val buttonClose =
                                                        ViewBindings.findChildViewById<View>(translationView, R.id.button_close) as ImageView?
                                                    if (buttonClose == null) {
                                                        throw NullPointerException(
                                                            "Missing required view with ID: " +
                                                                translationView.resources.getResourceName(R.id.button_close)
                                                        )
                                                    }
                                                    if ((ViewBindings.findChildViewById<View>(translationView, R.id.tv_message) as TextView?) == null) {
                                                        throw NullPointerException(
                                                            "Missing required view with ID: " +
                                                                translationView.resources.getResourceName(R.id.tv_message)
                                                        )
                                                    }
                                                    translationBinding =
                                                        MergedBinding(translationView as LinearLayout, buttonClose, 16, false)
                                                } else {
                                                    translationBinding = null
                                                }
                                                missingId = R.id.tv_locked_exercise
                                                if ((ViewBindings.findChildViewById<View>(view, R.id.tv_locked_exercise) as TextView?) != null) {
                                                    val tvReadMore =
                                                        ViewBindings.findChildViewById<View>(view, R.id.tv_read_more) as AppCompatTextView?
                                                    val tvSeeAllAlternativeExercises =
                                                        ViewBindings.findChildViewById<View>(view, R.id.tv_see_all_alternative_exercises) as TextView?
                                                    val tvSeeAllExpandYourKnowledge =
                                                        ViewBindings.findChildViewById<View>(view, R.id.tv_see_all_expand_your_knowledge) as TextView?
                                                    val tvTitleActiveMuscles =
                                                        ViewBindings.findChildViewById<View>(view, R.id.tv_title_active_muscles) as TextView?
                                                    val tvTitleAlternativeExercises =
                                                        ViewBindings.findChildViewById<View>(view, R.id.tv_title_alternative_exercises) as TextView?
                                                    val tvTitleExpandYourKnowledge =
                                                        ViewBindings.findChildViewById<View>(view, R.id.tv_title_expand_your_knowledge) as TextView?
                                                    val tvTitleGeneralInfo =
                                                        ViewBindings.findChildViewById<View>(view, R.id.tv_title_general_info) as TextView?
                                                    val workoutAddExerciseBlock =
                                                        ViewBindings.findChildViewById<View>(view, R.id.workout_add_exercise_block) as FrameLayout?
                                                    binding = ContentLayoutBinding(
                                                        view, view, dotsTabLayout, emptyView, exerciseDescription,
                                                        groupActiveMuscles, groupAlternativeExercises, groupDescription,
                                                        groupExpandYourKnowledge, groupGeneralInfo, headerAlternativeExercises,
                                                        headerExpandYourKnowledge, icToolbarBack, icToolbarClose, ivDumbbell,
                                                        layoutLockedExercise, mainLayout, pager, playerPagerContainer,
                                                        progressBar, rvActiveMuscleGroups, rvAlternativeExercises,
                                                        rvExpandYourKnowledge, rvGeneralInfo, scrollView, swipeDownOverlay,
                                                        tabLayout, tabLayoutWrapper, toolbarTitle, toolbarVideo,
                                                        translationBinding, tvReadMore, tvSeeAllAlternativeExercises,
                                                        tvSeeAllExpandYourKnowledge, tvTitleAlternativeExercises,
                                                        tvTitleExpandYourKnowledge, workoutAddExerciseBlock
                                                    )
                                                    // The view is returned only after every required
                                                    // view was found and binding was assigned.
                                                    return view
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. The message names that view's resource so
        // the failing layout can be identified.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Tears down the view-bound wiring while keeping the playback position in the ViewModel for
     * the next view.
     */
    override fun onDestroyView() {
        val hostActivity: Activity? = activity
        // Pages are unmuted only when the fragment is really leaving. During a configuration
        // change their state is left as it is.
        if (hostActivity != null && !hostActivity.isChangingConfigurations) {
            (binding?.pager?.adapter as? VideoPagerAdapter)?.let { adapter ->
                childFragmentManager.run {
                    // Loops over the tags f0 through f<size>, one more than there are videos.
                    // Pages that were never created are simply not found.
                    repeat(adapter.videos.size + 1) { index ->
                        (findFragmentByTag("f$index") as? PlayerControls)?.setMuted(false)
                    }
                }
            }
        }

        // The position is saved before the pages go away. If no page or no controls are available,
        // the previously saved position is kept.
        viewModel.playerPosition = (currentFragment(this) as? PlayerControls)?.getPosition() ?: viewModel.playerPosition
        super.onDestroyView()
        binding?.scrollView?.viewTreeObserver?.removeOnScrollChangedListener(null)
        // The pager callback and tab listener are removed before their views are dropped, so they
        // cannot fire into the released binding.
        pagerCallback?.let { binding?.pager?.unregisterOnPageChangeCallback(it) }
        tabSelectedListener?.let { listener ->
            binding?.tabLayout?.removeOnTabSelectedListener(listener)
        }

        // dismissAllowingStateLoss also works after the state has been saved, which can be the
        // case during teardown.
        bottomSheet?.dismissAllowingStateLoss()

        // Clearing the adapters releases the pager's page fragments and the list's view holders,
        // which would otherwise keep the old views alive.
        binding?.pager?.adapter = null
        binding?.rvActiveMuscleGroups?.adapter = null

        // In DEFAULT mode the activity's toolbar was taken over in onResume, so its navigation
        // listener is cleared and the toolbar refreshed.
        if (viewModel.presentationContext == PresentationContext.DEFAULT) {
            (activity as? ActivityCallback)?.mainToolbar?.setNavigationOnClickListener(null)
            (activity as? BaseMainActivity)?.refreshToolbar()
        }
        // From here on every binding?. access in this class is a no-op.
        binding = null
    }

    override fun onPause() {
        // In the bottom sheet, the result callback given to the nearest ResultHandler in onResume
        // is cleared here, so that ancestor holds it only while this screen is resumed.
        super.onPause()
        if (viewModel.isAnatomyDetailsBottomSheet) {
            var parent = parentFragment
            while (parent != null && parent !is ResultHandler) {
                parent = parent.parentFragment
            }
            (parent as ResultHandler?)?.handleResult(null)
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.presentationContext == PresentationContext.DEFAULT) {
            // The back callback is tied to the view lifecycle, so it is removed when the view is
            // destroyed. The cast assumes the host activity implements ActivityCallback
            // whenever the state is DEFAULT.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, NavigationAction(this, 4))
            (activity as ActivityCallback).mainToolbar.setNavigationOnClickListener(ExerciseDetailsClickListener(this, 0))
        } else if (viewModel.isAnatomyDetailsBottomSheet) {
            // Registers a result callback with the nearest ResultHandler ancestor. The callback is
            // removed again in onPause, and nothing happens if no ancestor implements it.
            var parent = parentFragment
            while (parent != null && parent !is ResultHandler) {
                parent = parent.parentFragment
            }
            (parent as ResultHandler?)?.handleResult(ExerciseDetailsResultCallback(this, 0))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same container object serves as both playerView and binding.playerPagerContainer, so
        // parent checks on either one agree.
        playerView = binding?.playerPagerContainer

        viewLifecycleOwner.lifecycleScope.launch(block = ExerciseDetailsCollector(this, null, 0))
        viewLifecycleOwner.lifecycleScope.launch(block = ExerciseDetailsCollector(this, null, 2))

        // A swipe-down gesture on the overlay is sent to a result callback owned by this fragment.
        binding?.swipeDownOverlay?.setOnSwipeDownGestureListener(ExerciseDetailsResultCallback(this, 1))

        val model = viewModel
        // The ViewModel outlives the view, so a load still running from an earlier view is
        // cancelled before a new one starts. At most one load job runs at a time.
        model.job?.cancel(null)
        model.job = model.viewModelScope.launch(block = ExerciseLoadTask(model))

        binding?.tabLayout?.let { tabs ->
            val videosTab = tabs.newTab()
            videosTab.text = getString(R.string.tab_exercise_videos)
            // The tabCount == 0 check makes only the first tab select itself as it is added, and
            // only when the layout started empty.
            tabs.addTab(videosTab, tabs.tabCount == 0)

            val mistakesTitle = if (FeatureFlags.postureInAllTopics) R.string.tab_common_problems else R.string.tab_common_mistakes
            val mistakesTab = tabs.newTab()
            mistakesTab.text = getString(mistakesTitle)
            tabs.addTab(mistakesTab, tabs.tabCount == 0)

            // The saved tab comes from the ordinal of the video category state, so this relies on
            // CORRECT_VIDEOS and COMMON_MISTAKES being ordinals 0 and 1, in the same order as the
            // tabs.
            val savedIndex = viewModel.videoTabState.value.ordinal
            tabs.selectTab(tabs.getTabAt(savedIndex), true)
        }

        tabSelectedListener = TabSelectedListener(this)
        // Each tab view gets its own click listener, which replaces the tab view's default click
        // handling.
        binding?.tabLayout?.getTabAt(0)?.let { tab ->
            tab.view.setOnClickListener(DetailsTabClickListener(this, tab, 1))
        }
        binding?.tabLayout?.getTabAt(1)?.let { tab ->
            tab.view.setOnClickListener(DetailsTabClickListener(this, tab, 0))
        }
        // The listener is added only after the saved tab has been restored, so that restoring the
        // selection does not fire it.
        tabSelectedListener?.let { binding?.tabLayout?.addOnTabSelectedListener(it) }

        viewLifecycleOwner.lifecycleScope.launch(block = ExerciseDetailsCollector(this, null, 4))

        binding?.rvExpandYourKnowledge?.addItemDecoration(ExerciseDetailsItemDecoration(1))
        // The item decoration is added before the adapter, and both lists with clickable items
        // route their clicks back to this fragment through ItemClickCallback.
        binding?.rvExpandYourKnowledge?.adapter = KnowledgeAdapter(ItemClickCallback(this, 0))
        binding?.tvTitleExpandYourKnowledge?.text = getString(
            if (FeatureFlags.postureInAllTopics) R.string.theory_videos else R.string.expand_your_knowledge
        )
        binding?.headerExpandYourKnowledge?.setOnClickListener(ExerciseDetailsClickListener(this, 1))
        binding?.tvSeeAllExpandYourKnowledge?.setOnClickListener(ExerciseDetailsClickListener(this, 2))

        binding?.rvGeneralInfo?.adapter = GeneralInfoAdapter(GeneralInfoAdapter.DIFF_CALLBACK)
        // The general info list scrolls vertically, with a _12sdp gap applied through the
        // decoration.
        binding?.rvGeneralInfo?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.rvGeneralInfo?.let { recyclerView ->
            val margin = resources.getDimensionPixelSize(R.dimen._12sdp)
            recyclerView.addItemDecoration(ExerciseDetailsItemDecoration(0, margin))
        }

        viewLifecycleOwner.lifecycleScope.launch(block = ExerciseDetailsCollector(this, null, 1))

        // The child view of the translation notice is its close button, which gets its own click
        // listener.
        binding?.translationComingSoonLayout?.let { layout ->
            (layout.child as ImageView).setOnClickListener(ExerciseDetailsClickListener(this, 6))
        }
        binding?.tvReadMore?.setOnClickListener(ExerciseDetailsClickListener(this, 7))

        // These results come from this fragment's children and are listened for only while the
        // view exists.
        childFragmentManager.setFragmentResultListener(
            "key_dismiss",
            viewLifecycleOwner,
            ExerciseDetailsResultListener(this, 3)
        )
        childFragmentManager.setFragmentResultListener(
            "key_download_result",
            viewLifecycleOwner,
            ExerciseDetailsResultListener(this, 4)
        )

        // Each muscle click goes through onMuscleClicked, which records it and then decides
        // between anatomy, pricing and the offline dialog.
        binding?.rvActiveMuscleGroups?.adapter = MuscleGroupAdapter { muscle -> onMuscleClicked(muscle) }
        binding?.rvActiveMuscleGroups?.addItemDecoration(ExerciseDetailsItemDecoration(0))
        // Keeping up to 10 off-screen item views cached, and up to 10 recycled views of view type
        // 0 in a private pool, avoids re-inflating rows as the list scrolls.
        binding?.rvActiveMuscleGroups?.setItemViewCacheSize(10)
        binding?.rvActiveMuscleGroups?.let { recyclerView ->
            val pool = RecyclerView.RecycledViewPool()
            pool.setMaxRecycledViews(0, 10)
            recyclerView.setRecycledViewPool(pool)
        }
        // Posted so that it runs after the list's first layout pass, once its children exist.
        binding?.rvActiveMuscleGroups?.post(FocusRunnable(this, 3))
        // Removing the item animator turns off change animations, so list updates appear at once.
        binding?.rvActiveMuscleGroups?.itemAnimator = null

        binding?.rvAlternativeExercises?.addItemDecoration(ExerciseDetailsItemDecoration(1))
        binding?.rvAlternativeExercises?.adapter = AlternativeExercisesAdapter(ItemClickCallback(this, 1))

        binding?.tvTitleAlternativeExercises?.let { titleView ->
            titleView.text = getString(R.string.alternative_exercises)
        }
        // The section icon and title above follow the posture flag in the same way as the theory
        // videos section.
        binding?.ivDumbbell?.setImageResource(
            if (FeatureFlags.postureInAllTopics) R.drawable.ic_preparatory_exercises else R.drawable.ic_horizontal_dumbbell
        )
        binding?.headerAlternativeExercises?.setOnClickListener(ExerciseDetailsClickListener(this, 8))
        binding?.tvSeeAllAlternativeExercises?.setOnClickListener(ExerciseDetailsClickListener(this, 9))

        viewLifecycleOwner.lifecycleScope.launch(block = ExerciseDetailsCollector(this, null, 7))
        viewLifecycleOwner.lifecycleScope.launch(block = ExerciseDetailsCollector(this, null, 5))
        // One of the collectors is started only when the posture flag is off.
        if (!FeatureFlags.postureInAllTopics) {
            viewLifecycleOwner.lifecycleScope.launch(block = ExerciseDetailsCollector(this, null, 6))
        }

        // These results arrive through the activity's fragment manager, so fragments outside this
        // one can deliver them. They are listened for only while this view exists.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "navigate_to_locked_item_result",
            viewLifecycleOwner,
            ExerciseDetailsResultListener(this, 0)
        )
        activity?.supportFragmentManager?.setFragmentResultListener(
            "download_video_result",
            viewLifecycleOwner,
            ExerciseDetailsResultListener(this, 1)
        )
    }

    override fun setControlsVisible(visible: Boolean) {
        // In portrait with the player collapsed, the dots stay visible whatever the controls do.
        // Otherwise they follow the controls' visibility.
        val isExpanded = viewModel.isPlayerExpanded.value
        if (!isExpanded && resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            binding?.dotsTabLayout?.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the dots' space in the layout, so hiding them does not shift the
            // views anchored to them.
            binding?.dotsTabLayout?.visibility = if (!visible) View.INVISIBLE else View.VISIBLE
        }
    }
}
