/*
 * Shows the movements of a sub-joint as a list, with each row's videos in a pager, and routes
 * taps, playback and orientation events to a view model it shares with its parent fragment.
 * onCreate reads the presentation context, onCreateView builds the binding by hand, and
 * onViewCreated wires back actions, starts loading on a fresh start, and feeds every movements
 * state into the adapter. The binding and the adapter exist only between onCreateView and
 * onDestroyView, so every use goes through a null check. Orientation, control visibility, viewed
 * video ids and the saved pager state live in the view model, so they survive the fragment being
 * recreated.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.anatomy.AnatomyFragment
import air.com.musclemotion.ui.custom.GestureFriendlyRecyclerView
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.SwipeDownGesturesInterceptorOverlay
import air.com.musclemotion.ui.theory.video.model.VideoData

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.snackbar.Snackbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

import kotlinx.coroutines.launch

class JointMovementListFragment : OrientationAwareFragment(),
    VideoPlayerListener,
    BoolCallback {

    /**
     * Created in onViewCreated and dropped in onDestroyView, together with its back-reference to
     * this fragment.
     */
    var adapter: MovementSubJointAdapter? = null
    /**
     * Set only when onCreateView finds all required views; cleared after super.onDestroyView.
     */
    var binding: ActionFragmentBinding? = null
    var hintBar: Snackbar? = null
    /**
     * Replaced in onCreate from the arguments; it decides the path openSubJoint takes and the flag
     * the adapter is built with.
     */
    var presentationContext: PresentationContext = PresentationContext.DEFAULT

    // The sub-joint screen's view model: the page holds no sub-joint id of its own.
    val viewModel: SubJointViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Moves the adapter's pager one page forward with a smooth scroll, but never past the end:
     * with 3 pages, page 1 goes to 2, while page 2 would need 3, which is not below 3, so it
     * stays. With no pager adapter or items the size counts as 0, so it never moves.
     */
    override fun onPlaybackStarted() {
        val movementsAdapter = adapter ?: return
        val pager = movementsAdapter.pager ?: return
        val next = pager.currentItem + 1
        if (next < (movementsAdapter.pagerAdapter?.items?.size ?: 0)) {
            pager.setCurrentItem(next, true)
        }
    }

    /**
     * Each call starts a new collector in the view lifecycle scope, which ends when the view is
     * destroyed; a hidden flag is inverted into visibility.
     */
    override fun enableOrientationListener() {
        orientationListener?.enable()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.playerUi.controlsHidden.collect { hidden ->
                setControlsVisible(!hidden)
            }
        }
    }

    /**
     * The channel belongs to the view model, so orientation events outlive a recreated view.
     */
    override fun getEventChannel() = viewModel.orientationEvents

    override fun isLandscapeMode(): Boolean = viewModel.isLandscapeMode

    override fun setLandscapeMode(enabled: Boolean) {
        viewModel.isLandscapeMode = enabled
    }

    /**
     * The request runs as a view model job, not in the view's lifecycle.
     */
    override fun setOrientation(orientation: Int) {
        val vm = viewModel
        vm.launchJob { vm.requestOrientation(orientation) }
    }

    /**
     * Adds spacing only when the list has no decoration yet, so repeated calls never stack
     * spacing.
     */
    fun addItemSpacing() {
        val currentBinding = binding
        if (currentBinding != null &&
            currentBinding.mainRecycler.itemDecorationCount <= 0
        ) {
            binding?.let {
                it.mainRecycler.addItemDecoration(
                    SpacingDecoration(resources.getDimensionPixelSize(R.dimen._8sdp), 5)
                )
            }
        }
    }

    /**
     * Takes one of three paths. In the anatomy details bottom sheet, it hands the id to the
     * nearest ResultHandler ancestor; with no such ancestor, nothing happens. If the anatomy
     * screen can't be reached, it navigates into the anatomy graph. Otherwise it returns to the
     * anatomy screen and posts the id as a fragment result.
     */
    fun openSubJoint(itemId: String) {
        if (presentationContext == PresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET) {
            // Walk up the parent chain to the closest anatomy details host
            var host: Fragment? = null
            var parent = parentFragment
            while (parent != null) {
                if (parent is ResultHandler) {
                    host = parent
                    break
                }
                parent = parent.parentFragment
            }
            (host as ResultHandler?)?.showError(itemId)
            return
        }
        val navigator = findNavController()
        // With no anatomy screen on the back stack, the anatomy screen is opened on the joints,
        // navigating into the anatomy graph with the item id and an external entry point.
        if (!canNavigateToAnatomy(navigator)) {
            val destination = R.id.subJointFragment
            val bundle = Bundle()
            bundle.putString("selected_item_id", itemId)
            bundle.putBoolean("isOpenedFromVideoPreview", false)
            bundle.putSerializable("initial_mode_arg", TissueType.JOINT)
            bundle.putSerializable("fragment_entry_point_arg", EntryPointKind.EXTERNAL)
            navigateIfCurrentDefaults(navigator, destination, R.id.anatomy_graph, bundle)
            return
        }
        // inclusive is false, so the anatomy screen itself stays on the stack and becomes the top.
        navigator.popBackStack(R.id.AnatomyFragment, false)
        val parent = parentFragment
        if (parent != null) {
            val bundle = bundleOf("key_selected_item_id" to itemId)
            // The result goes to the parent's parentFragmentManager, so only a listener for
            // "item_selection_result" registered there receives the id.
            parent.parentFragmentManager.setFragmentResult("item_selection_result", bundle)
        }
    }

    /**
     * Only attached children are scanned, and only the first holder whose item has video content
     * is changed before returning. Later video rows and rows off screen keep their dots. INVISIBLE
     * keeps the dots' layout space.
     */
    fun setDotsVisible(visible: Boolean) {
        val currentBinding = binding ?: return
        with(currentBinding.mainRecycler) {
            for (index in 0 until childCount) {
                val holder = getChildViewHolder(getChildAt(index)) as? ViewPagerItemHolder
                if (holder != null) {
                    val item = holder.item
                    if (item != null && item.hasVideoContent) {
                        (holder.binding.pagerDots as SpringDotsIndicator).visibility =
                            if (!visible) View.INVISIBLE else View.VISIBLE
                        return
                    }
                }
            }
        }
    }

    /**
     * Ignored while the parent's animator is running. In landscape it requests orientation 1 and
     * shows the controls. In portrait it requests -1 and flips the controls' hidden state.
     */
    override fun onClose() {
        val container = parentFragment as? AnimatorController
        if (container != null) {
            val animator = container.getAnimatorSet()
            if (animator != null && animator.isRunning) {
                return
            }
        }
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewModel.isLandscapeMode = true
            val orientationViewModel = viewModel
            orientationViewModel.launchJob { orientationViewModel.requestOrientation(1) }
            val controlsViewModel = viewModel
            controlsViewModel.launchJob { controlsViewModel.setControlsHidden(false) }
            return
        }
        viewModel.isLandscapeMode = false
        val orientationViewModel = viewModel
        orientationViewModel.launchJob { orientationViewModel.requestOrientation(-1) }
        val controlsViewModel = viewModel
        // Read before the job is launched, so the flip uses the current value: controls hidden now
        // means setControlsHidden(false).
        val hidden = !viewModel.playerUi.controlsHidden.value
        controlsViewModel.launchJob { controlsViewModel.setControlsHidden(hidden) }
    }

    override fun onToolbarVisibilityChanged(visible: Boolean) = onResult(visible)

    /**
     * Toolbar visibility changes only in landscape, becoming VISIBLE for true and GONE for false;
     * in portrait the call has no effect.
     */
    override fun onResult(isFullscreen: Boolean) {
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> binding?.toolbar?.visibility =
                if (isFullscreen) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 33 the typed getSerializable is used, before that a cast. No arguments, no key
        // or a value of another type all give DEFAULT.
        presentationContext = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(
                    "arg_presentation_context",
                    PresentationContext::class.java
                )
            } else {
                getSerializable("arg_presentation_context") as? PresentationContext
            }
        } ?: PresentationContext.DEFAULT
    }

    /**
     * The recycler, swipe container and overlay are required. The close button, toolbar and title
     * may be missing and stay null. missingId follows the checks in order, so the exception names
     * the first absent required view. For example, a recycler with no swipe container reports
     * swipe_container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_sub_joint_movement,
            container,
            false
        )
        val closeButton = ViewBindings.findChildViewById<View>(view, R.id.ic_toolbar_close) as ImageView?
        var missingId = R.id.rv_sub_joint_movement
        val recycler = ViewBindings.findChildViewById<View>(view, R.id.rv_sub_joint_movement) as GestureFriendlyRecyclerView?
        if (recycler != null) {
            missingId = R.id.swipe_container
            val swipeContainer = ViewBindings.findChildViewById<View>(view, R.id.swipe_container) as SwipeRefreshLayout?
            if (swipeContainer != null) {
                missingId = R.id.swipe_down_overlay
                val overlay =
                    ViewBindings.findChildViewById<View>(view, R.id.swipe_down_overlay) as SwipeDownGesturesInterceptorOverlay?
                if (overlay != null) {
                    val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MMToolbar?
                    val title = ViewBindings.findChildViewById<View>(view, R.id.toolbar_title) as AppCompatTextView?
                    binding = ActionFragmentBinding(
                        view,
                        closeButton,
                        recycler,
                        swipeContainer,
                        overlay,
                        toolbar,
                        title
                    )
                    return view
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Dismissing the snackbar and clearing the adapter's back-reference keep neither of them
     * holding this fragment after its view is gone.
     */
    override fun onDestroyView() {
        hintBar?.dismiss()

        adapter?.parentFragment = null
        adapter = null

        super.onDestroyView()
        binding = null
    }

    /**
     * Saves the view hierarchy state of the first visible row pager that has video content into
     * the view model. With no binding, no LinearLayoutManager or no video row, nothing is written,
     * and any earlier saved state stays.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        var vp: ViewPager2? = null
        binding?.let { currentBinding ->
            val recycler: RecyclerView = currentBinding.mainRecycler
            (recycler.layoutManager as? LinearLayoutManager)
                ?.run {
                    var from = findFirstVisibleItemPosition()
                    val to = findLastVisibleItemPosition()
                    // Positions first to last visible are scanned inclusively. The scan is skipped if
                    // either is negative or the range is inverted.
                    if (from >= 0 && to >= 0 && from <= to) {
                        while (true) {
                            val holder = recycler.findViewHolderForAdapterPosition(from)
                            if (holder is ViewPagerItemHolder) {
                                val item = holder.item
                                if (item != null && item.hasVideoContent) {
                                    // zoomImage is cast to ViewPager2, so its hierarchy state is
                                    // the one saved below.
                                    vp = holder.binding.zoomImage as ViewPager2
                                    break
                                }
                            }
                            // The end check comes before the increment so that `to` itself is
                            // scanned: for 2 to 4, the positions scanned are 2, 3 and 4.
                            if (from == to) {
                                break
                            }
                            from++
                        }
                    }
                }
        }

        vp?.run {
            val container = SparseArray<Parcelable>()
            saveHierarchyState(container)
            viewModel.savedPagerState = container
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's navigation button, the close button and the swipe-down gesture all go
        // through the back dispatcher, so any registered back callbacks run first.
        binding?.toolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding?.icToolbarClose?.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding?.let {
            it.swipeDownOverlay.setOnSwipeDownGestureListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // Loads only on a fresh start; after a recreation the shared view model still holds the
        // data. A running load is cancelled first, so only one movements load is active at a time.
        if (savedInstanceState == null) {
            val movementsViewModel = viewModel
            val selectedItemId = viewModel.selectedItemId
            val parentItemId = viewModel.parentItemId
            movementsViewModel.loadJob?.cancel(null)
            movementsViewModel.loadJob = movementsViewModel.launchJob {
                movementsViewModel.loadMovements(selectedItemId, parentItemId)
            }
            val accessViewModel = viewModel
            accessViewModel.launchJob { accessViewModel.loadVideoAccess() }
        }

        // The collector stops with the view lifecycle; states emitted before the adapter is
        // assigned below are lost.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.movementsState.collect { state ->
                adapter?.submitState(state)
            }
        }
        binding?.let {
            // Touch interception is allowed only in portrait.
            it.mainRecycler.setAllowIntercept(
                resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
            )
        }
        val isAnatomyDetails = presentationContext == PresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET
        // A tapped row's id is passed on to openSubJoint.
        val movementsAdapter = MovementSubJointAdapter(isAnatomyDetails) { itemId -> openSubJoint(itemId) }
        adapter = movementsAdapter
        // The back-reference is cleared again in onDestroyView.
        movementsAdapter.parentFragment = this
        movementsAdapter.selectedJointId = viewModel.selectedItemId
        // The state collected above reached no list; after a recreation (no reload) it is all there is.
        movementsAdapter.submitState(viewModel.movementsState.value)

        // Настройка RecyclerView
        binding?.let {
            // With no item animator, state changes are applied to rows without animation.
            it.mainRecycler.itemAnimator = null
        }
        binding?.let {
            val recycler: RecyclerView = it.mainRecycler
            val context = requireContext()
            recycler.layoutManager = object : LinearLayoutManager(context) {}
        }
        binding?.let {
            it.mainRecycler.adapter = adapter
        }
        // Landscape strips the item spacing; portrait adds it.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding?.let {
                val recycler = it.mainRecycler
                // Decorations are removed from index 0 until none are left, including spacing
                // added in an earlier portrait layout.
                while (recycler.itemDecorationCount > 0) recycler.removeItemDecorationAt(0)
            }
        } else {
            addItemSpacing()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The refresh spinner follows the view model's loading flag for the life of the view.
            viewModel.isLoading.collect { loading ->
                binding?.swipeContainer?.isRefreshing = loading
            }
        }

        // Настройка SwipeRefreshLayout
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape, pull-to-refresh is turned off, so the listener below only fires in
            // portrait.
            binding?.let {
                it.swipeContainer.requestDisallowInterceptTouchEvent(false)
            }
            binding?.let {
                it.swipeContainer.isEnabled = false
            }
        }
        binding?.let {
            it.swipeContainer.setOnRefreshListener {
                viewModel.refresh()
            }
        }

        // Both listeners sit on the activity's fragment manager and are bound to
        // viewLifecycleOwner, so they go away with the view. Registering again under the same key
        // replaces the old listener.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "navigate_to_locked_item_result",
            viewLifecycleOwner
        ) { _, _ -> viewModel.refresh() }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "download_video_result",
            viewLifecycleOwner
        ) { _, result ->
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed getParcelable is used, before that a cast. A missing or
                // foreign value gives null, which is still passed on.
                result.getParcelable("video_id_key", VideoData::class.java)
            } else {
                result.getParcelable<Parcelable>("video_id_key") as? VideoData
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.updateDownloadedVideo(data)
            }
        }
    }

    /**
     * Records the video id once, then finds the first group and the first item in it that holds
     * the video. It reports the video's 1-based position within that item, so a video at index 2
     * is sent as 3. With no state or no match, it returns after recording the id.
     */
    override fun onVideoLoaded(data: VideoData) {
        val viewedIds = viewModel.viewedVideoIds
        val videoId = data.videoId
        if (!viewedIds.contains(videoId)) {
            viewedIds.add(videoId)
        }
        val vm = viewModel
        val currentVideoId = data.videoId
        val state = vm.movementsState.value ?: return
        val group = state.groups.firstOrNull { movementGroup ->
            movementGroup.items.any { item -> item.videos.any { it.videoId == currentVideoId } }
        } ?: return
        val items = group.items
        if (items.isEmpty()) {
            return
        }
        var videoIndex = 0
        val item = items.firstOrNull { movement ->
            val index = movement.videos.indexOfFirst { it.videoId == currentVideoId }
            if (index >= 0) {
                videoIndex = index
            }
            index >= 0
        } ?: return
        MixpanelEvents.trackMovementVideoView(
            MuscleCategory.JOINT,
            item.title,
            videoIndex + 1,
            null,
            null,
            state.title,
            state.id,
            group.title,
            vm.openedFromVideoPreview,
            0
        )
    }

    /**
     * In portrait with the controls showing, the dots are forced visible whatever is passed; in
     * any other case they follow the argument.
     */
    override fun setControlsVisible(visible: Boolean) {
        setDotsVisible(
            if (!viewModel.playerUi.controlsHidden.value &&
                resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
            ) true else visible
        )
    }
}
