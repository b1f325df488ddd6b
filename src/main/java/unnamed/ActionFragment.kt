/*
 * Shows the actions of the selected sub-muscle as a scrolling list, each row holding an ordered
 * pager of videos, and shares its view model with the parent fragment. onCreate reads the
 * presentation context, onCreateView builds the binding by hand, and onViewCreated sets up the
 * recycler, adapter, gestures, pull-to-refresh, toolbar and the view-model flows that feed the
 * rows, the spinner and control visibility. Orientation drives much of the behavior: landscape
 * drops spacing, turns off pull-to-refresh and shows the toolbar on request, while portrait keeps
 * all three. Player callbacks advance pages, show or hide the dots of the expanded row and record
 * viewed videos, and a fragment result for a download shows a message. The binding and adapter
 * exist only between onCreateView and onDestroyView, so each use goes through a null check.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.anatomy.muscles.overview.action.ActionLayoutManager
import air.com.musclemotion.ui.custom.GestureFriendlyRecyclerView
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.SwipeDownGesturesInterceptorOverlay
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleActionEntity
import air.com.musclemotion.ui.theory.video.model.VideoData

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.snackbar.Snackbar
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The boolean onResult callback is also reached through onToolbarVisibilityChanged.
 */
@AndroidEntryPoint
class ActionFragment : HiltActionFragment(),
    VideoPlayerListener,
    BoolCallback {

    /**
     * Scoped to the parent fragment, so the parent and any sibling scoped the same way share one
     * instance and its state.
     */
    val viewModel: MuscularOverviewSharedViewModel
            by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Set only when onCreateView finds all three required views, and cleared in onDestroyView.
     * Callers go through binding?.let, so calls outside that window do nothing.
     */
    var binding: ActionFragmentBinding? = null
    /**
     * Created in onViewCreated with this fragment attached to it; detached and dropped in
     * onDestroyView.
     */
    var adapter: ExpandableVideoAdapter? = null
    /**
     * Holds the last download Snackbar so that onDestroyView can dismiss it.
     */
    var pendingJob: Snackbar? = null
    /**
     * Replaced in onCreate from the arguments and read in onViewCreated to choose auto-scroll.
     */
    var presentationContext: PresentationContext = PresentationContext.DEFAULT

    /**
     * setOrientation and onClose emit into this same flow.
     */
    override fun getEventChannel(): Flow<*> = viewModel.orientationEvents

    /**
     * The landscape state is the view model's isFirstLoad flag, which setLandscapeMode and onClose
     * also write.
     */
    override fun isLandscapeMode(): Boolean = viewModel.isFirstLoad

    override fun setLandscapeMode(isLandscape: Boolean) {
        viewModel.isFirstLoad = isLandscape
    }

    override fun setOrientation(orientation: Int) {
        viewModel.orientationEvents.tryEmit(orientation)
    }

    /**
     * Each call launches another collector on the view lifecycle. That collector stops when the
     * view is destroyed.
     */
    override fun enableOrientationListener() {
        orientationListener?.enable()
        // Each change of the controls' visibility shows or hides the dots.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.controlsVisible.collect { visible -> setControlsVisible(visible) }
        }
    }

    /**
     * Removes the two rate-us triggers when the activity implements ScreenBehavior, posts the
     * started-downloading message over the container, and redraws every page of the current video
     * pager.
     */
    fun onDownloadStarted(video: VideoData) {
        (activity as? ScreenBehavior)?.removeTriggers(
            listOf(MuscularEventType.FAVORITES_RATE_US, MuscularEventType.FOLDERS_RATE_US)
        )
        val message = getString(R.string.started_downloading)
        binding?.let { activeBinding ->
            val container = activeBinding.clGrContainer
            // The message shows once the container is laid out; it is dismissed with the view.
            container.post {
                pendingJob = Snackbar.make(container, message, Snackbar.LENGTH_SHORT).apply { show() }
            }
        }
        adapter?.pagerAdapter?.notifyDataSetChanged()
    }

    /**
     * Changes only the dots of the first attached row whose cache is expanded, then returns.
     * Collapsed rows, detached rows or a missing binding change nothing. INVISIBLE keeps the
     * indicator's space in the layout.
     */
    fun setDotsVisible(isVisible: Boolean) {
        binding?.let { binding ->
            val recyclerView = binding.rvMovement
            for (i in 0 until recyclerView.childCount) {
                val view: View = recyclerView.getChildAt(i)
                val viewHolder = recyclerView.getChildViewHolder(view) as? FragmentPagerViewHolder
                if (viewHolder != null) {
                    val cache = viewHolder.cache
                    if (cache != null && cache.isExpanded) {
                        (viewHolder.binding.eighth as SpringDotsIndicator).visibility =
                            if (isVisible) View.VISIBLE else View.INVISIBLE
                        return
                    }
                }
            }
        }
    }

    /**
     * Moves to the next page with animation if one exists. With 4 pages: from page 2, nextIndex 3
     * is below 4 and the pager moves; from page 3, nextIndex 4 is not, so it stays. With no pager
     * adapter the size counts as 0, so it never moves.
     */
    override fun onPlaybackStarted() {
        adapter?.let { adapter ->
            adapter.videoPager?.let { pager ->
                val nextIndex = pager.currentItem + 1
                if (nextIndex < (adapter.pagerAdapter?.let { it.items.size } ?: 0)) {
                    pager.setCurrentItem(nextIndex, true)
                }
            }
        }
    }

    /**
     * Reads as (not loading and not landscape) or isEnabled. In portrait with no load running, the
     * dots show even for false. In landscape or while loading, they follow isEnabled.
     */
    override fun setControlsVisible(isEnabled: Boolean) {
        setDotsVisible(!viewModel.isLoadingFlow.value && resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE || isEnabled)
    }

    /**
     * Ignores the close while the parent's animator set is running. From landscape it sets
     * isFirstLoad, emits 1 and hides the controls. From portrait it clears isFirstLoad, emits -1
     * and shows the controls only when no load is running.
     */
    override fun onClose() {
        (this.parentFragment as? AnimatorController)?.let {
            if (it.getAnimatorSet()?.isRunning == true) return
        }
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewModel.apply {
                isFirstLoad = true
                orientationEvents.tryEmit(1)
                controlsVisible.value = false
            }
        } else {
            viewModel.apply {
                isFirstLoad = false
                orientationEvents.tryEmit(-1)
                controlsVisible.value = !isLoadingFlow.value
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        presentationContext = if (arguments != null) {
            // API 33 and later use the typed lookup, and older versions cast. Either way, a
            // missing or other-typed value gives null and falls back to DEFAULT, as absent
            // arguments do.
            val context: PresentationContext? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("arg_presentation_context", PresentationContext::class.java)
            } else {
                arguments.getSerializable("arg_presentation_context") as? PresentationContext
            }
            context ?: PresentationContext.DEFAULT
        } else {
            PresentationContext.DEFAULT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching and binds the views by hand. missingId moves forward as each
        // required view is found, so it names the first absent one among the recycler, swipe
        // container and overlay. The close icon, toolbar and title may be absent and stay null.
        val view = inflater.inflate(R.layout.fragment_action, container, false)
        val icToolbarClose = ViewBindings.findChildViewById<View>(view, R.id.ic_toolbar_close) as ImageView?
        var missingId = R.id.rv_movement
        val rvMovement = ViewBindings.findChildViewById<View>(view, R.id.rv_movement) as GestureFriendlyRecyclerView?
        if (rvMovement != null) {
            missingId = R.id.swipe_container
            val swipeContainer = ViewBindings.findChildViewById<View>(view, R.id.swipe_container) as SwipeRefreshLayout?
            if (swipeContainer != null) {
                missingId = R.id.swipe_down_overlay
                val swipeDownOverlay =
                    ViewBindings.findChildViewById<View>(view, R.id.swipe_down_overlay) as SwipeDownGesturesInterceptorOverlay?
                if (swipeDownOverlay != null) {
                    val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MMToolbar?
                    val toolbarTitle = ViewBindings.findChildViewById<View>(view, R.id.toolbar_title) as AppCompatTextView?
                    val root = view as ConstraintLayout
                    binding = ActionFragmentBinding(
                        icToolbarClose, rvMovement, swipeContainer, swipeDownOverlay, toolbarTitle, root, toolbar
                    )
                    return root
                }
            }
        }
        // Reached only when a required view is missing; binding stays null and the method returns
        // null.
        ExceptionHelper.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * Dismisses any pending download message, removes the adapter's reference to this fragment and
     * clears the navigation listener while the views are still bound.
     */
    override fun onDestroyView() {
        pendingJob?.dismiss()
        adapter?.fragment = null
        adapter = null
        binding?.let { activeBinding ->
            activeBinding.toolbarAction?.setNavigationOnClickListener(null)
        }
        super.onDestroyView()
        binding = null
    }

    /**
     * Saves the view state of the video pager in the first expanded row among the visible
     * positions into viewModel.cachedViews. The range check skips the -1 positions returned when
     * nothing is visible. With no expanded row visible, the cached value is left unchanged.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (binding?.rvMovement?.layoutManager as? LinearLayoutManager)?.let { lm ->
            val visStart = lm.findFirstVisibleItemPosition()
            val visEnd = lm.findLastVisibleItemPosition()
            var mainVideo: ViewPager2? = null
            if (visStart >= 0 && visEnd >= 0 && visStart <= visEnd) {
                for (i in visStart..visEnd) {
                    val vh = binding?.rvMovement?.findViewHolderForAdapterPosition(i)
                    if (vh is FragmentPagerViewHolder) {
                        val cache = vh.cache
                        if (cache != null && cache.isExpanded) {
                            mainVideo = vh.binding.seventh as ViewPager2
                            break
                        }
                    }
                }
            }
            mainVideo?.let {
                val state = SparseArray<Parcelable>()
                it.saveHierarchyState(state)
                viewModel.cachedViews = state
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.swipeDownOverlay
                .setOnSwipeDownGestureListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        // Intercepting is allowed only in portrait.
        binding?.let { activeBinding ->
            activeBinding.rvMovement.setAllowIntercept(
                resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
            )
        }

        // Auto-scroll is on only for the exercise and anatomy-details bottom sheets.
        val autoScroll = presentationContext in listOf(
            PresentationContext.EXERCISE_BOTTOM_SHEET,
            PresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET
        )
        adapter = ExpandableVideoAdapter(ConnectionHolder(this, 4), autoScroll).apply {
            fragment = this@ActionFragment
        }
        binding?.let { activeBinding ->
            activeBinding.rvMovement.itemAnimator = null
        }
        binding?.let { activeBinding ->
            activeBinding.rvMovement.layoutManager =
                ActionLayoutManager(this, requireContext())
        }
        binding?.let { activeBinding ->
            activeBinding.rvMovement.adapter = adapter
        }
        // Landscape removes every decoration. Portrait goes through addSpacingDecoration, which
        // adds one only if none exists.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding?.let { activeBinding ->
                val recycler = activeBinding.rvMovement
                while (recycler.itemDecorationCount > 0) recycler.removeItemDecorationAt(0)
            }
        } else {
            addSpacingDecoration()
        }
        // The pull-to-refresh spinner follows the loading state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loading.collect { loading ->
                binding?.swipeContainer?.isRefreshing = loading
            }
        }
        // Touches on the recycler's items pass through this detector before the rows get them.
        val gestureDetector = GestureDetector(context, ActionGestureListener(this, 0))
        binding?.let { activeBinding ->
            activeBinding.rvMovement.addOnItemTouchListener(GestureTouchListener(gestureDetector))
        }
        // In landscape, pull-to-refresh is switched off.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding?.let {
                it.swipeContainer.requestDisallowInterceptTouchEvent(true)
                it.swipeContainer.isEnabled = false
            }
        }
        binding?.let {
            it.swipeContainer.setOnRefreshListener {
                // The refresh task runs in the view model's scope, so destroying this view does
                // not cancel it.
                viewModel.viewModelScope.launch(block = MuscularOverviewRefreshTask(viewModel))
            }
        }
        // The selected sub-muscle's actions become the rows, each with its videos in order.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedSubMuscleFlow.collect { selected ->
                val result = selected?.result
                // A null selection gives an empty list and clears the rows. The result!! inside
                // map runs only when actions is non-empty, which needs a non-null result.
                adapter?.submitList(result?.actions.orEmpty().map { action ->
                    MuscleMovementItem(
                        action.id,
                        action.name,
                        result!!.videos.filter { it.action_id == action.id }.sortedBy { it.order },
                    )
                })
            }
        }
        binding?.let {
            it.toolbarAction?.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        binding?.let {
            it.icToolbarClose?.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // Registered on the activity's fragment manager but tied to the view lifecycle, so the
        // listener stops with this view.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "download_video_result",
            viewLifecycleOwner
        ) { key, bundle -> handleDownloadResult(this, key, bundle) }
    }

    /**
     * Adds a spacing decoration only when the recycler has none, so repeated setups do not stack
     * spacing. Without a binding it does nothing.
     */
    fun addSpacingDecoration() {
        val actionBinding = binding
        if (actionBinding != null) {
            val itemDecorationCount = actionBinding.rvMovement.itemDecorationCount
            if (itemDecorationCount <= 0) {
                binding?.let { itemBinding ->
                    itemBinding.rvMovement.addItemDecoration(
                        SpacingDecoration(
                            resources.getDimensionPixelSize(R.dimen._8sdp),
                            5
                        )
                    )
                }
            }
        }
    }

    override fun onToolbarVisibilityChanged(visible: Boolean) = onResult(visible)

    /**
     * Only landscape changes the toolbar, and GONE removes its space; in portrait the call has no
     * effect.
     */
    override fun onResult(isVisible: Boolean) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding?.let { binding ->
                binding.toolbarAction?.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Records the video id once in the shared viewed set, then tracks a view event only when the
     * item id matches a part and one of that part's actions contains the video.
     */
    override fun onVideoLoaded(video: VideoData) {
        val sharedViewModel = viewModel
        val viewedIds = sharedViewModel.viewedVideoIds
        val loadedId = video.videoId
        if (!viewedIds.contains(loadedId)) {
            viewedIds.add(loadedId)
        }
        val itemId = video.itemId
        val videoId = video.videoId
        val selectedSubMuscle = sharedViewModel.selectedSubMuscle.value
        val result = selectedSubMuscle?.result
        val part = result?.parts?.firstOrNull { it.id == itemId }
        // The category is MUSCLE when the item is the selected sub-muscle itself, otherwise
        // MUSCLE_PART.
        val itemIsMuscle = itemId == selectedSubMuscle?.subMuscleId
        if (part == null) return
        // Only actions belonging to the matched part are searched. A part with no actions ends
        // without tracking.
        val spinnerList = result.actions.filter { it.partId == part.id }
        if (spinnerList.isEmpty()) return

        // Find the action holding the loaded video and the video's position within it
        var videoIndex = 0
        var option: SubMuscleActionEntity? = null
        // Videos are ordered as the rows order them, and the first action containing the video
        // wins. If the video is third in its action's list, index is 2 and the event reports
        // position 3.
        for (action in spinnerList) {
            val index = result.videos.filter { it.action_id == action.id }.sortedBy { it.order }
                .indexOfFirst { it.id == videoId }
            if (index >= 0) {
                videoIndex = index
                option = action
                break
            }
        }
        if (option != null) {
            MixpanelEvents.trackMovementVideoView(
                if (itemIsMuscle) MuscleCategory.MUSCLE else MuscleCategory.MUSCLE_PART,
                option.name,
                videoIndex + 1,
                part.name,
                part.id,
                null,
                null,
                null,
                sharedViewModel.isOpenedFromVideoPreview,
                0
            )
        }
    }

    companion object {

        // Reads the video sent back with the download result and continues on the view lifecycle
        @JvmStatic
        fun handleDownloadResult(fragment: ActionFragment, requestKey: String, bundle: Bundle) {
            // API 33 has a typed lookup. A missing or mistyped value yields null, and then nothing
            // happens.
            val videoData: VideoData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("video_id_key", VideoData::class.java)
            } else {
                bundle.getParcelable<Parcelable>("video_id_key") as? VideoData
            }
            // A started download shows its message and refreshes the pages.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                if (videoData != null) fragment.onDownloadStarted(videoData)
            }
        }
    }
}
