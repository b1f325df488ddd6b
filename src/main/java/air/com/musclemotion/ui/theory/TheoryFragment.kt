/*
 * Shows theory content in a RecyclerView. The list comes from the view model's data flow, and
 * pull-to-refresh and the progress bar follow isRefreshing. Toolbar and back handling depend on
 * whether the view model marks this as the root theory screen. As the PreviewPositionStore for the
 * adapter's video previews, it reads and writes Bookmarks through the view model's preferences and
 * sends preview and carousel analytics. Scroll state passes between successive views through
 * viewModel.savedState: onViewCreated builds the ScrollStateHolder from it and onDestroyView
 * writes it back. The binding exists only between onCreateView and onDestroyView, which is why
 * every access is null-safe.
 */
package air.com.musclemotion.ui.theory

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import unnamed.ActivityCallback
import unnamed.AnalyticsLogger
import unnamed.BaseCollectionFragment
import unnamed.BaseMainActivity
import unnamed.Bookmark
import unnamed.ContentItemDetail
import unnamed.ContentState
import unnamed.PreviewPositionStore
import unnamed.EntryPoint
import unnamed.ExerciseDetailsArgs
import unnamed.FragmentTheoryBinding
import unnamed.MixpanelAnalyticsEvents
import unnamed.MixpanelEvents
import unnamed.ItemSpacing
import unnamed.TheoryViewModel
import unnamed.LocalSubItemLoader
import unnamed.MostViewedVideo
import unnamed.PlaybackState
import unnamed.RichContent
import unnamed.SaveCallback
import unnamed.ScrollStateHolder
import unnamed.TheoryAdapter
import unnamed.ViewErrors
import unnamed.navigateIfCurrent
import unnamed.savedStateListener
import unnamed.unsaveItem
import unnamed.updateBookmark
import com.google.android.material.snackbar.Snackbar
import androidx.activity.addCallback

@AndroidEntryPoint
class TheoryFragment : BaseCollectionFragment(),
    PreviewPositionStore {

    /**
     * Scoped to the fragment, not to the view, so savedState, loadJob and refresh state survive
     * when the view is destroyed and recreated.
     */
    val viewModel: TheoryViewModel by viewModels()

    private var binding: FragmentTheoryBinding? = null
    private var adapter: TheoryAdapter? = null
    /**
     * Must be assigned in onViewCreated before onDestroyView reads it.
     */
    private lateinit var scrollStateHolder: ScrollStateHolder
    /**
     * Records whether the app bar was fully expanded when the listener last fired. The listener is
     * attached only from onResume to onStop, so onStart restores the state from before the last
     * stop.
     */
    private var expandedAppBar = false
    /**
     * Any collapse gives a negative offset, for example -40, and abs(-40) != 0 sets this to false;
     * only offset 0 counts as expanded.
     */
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        expandedAppBar = abs(verticalOffset) == 0
    }

    /**
     * Collector of viewModel.restoreScrollState started by showLockedItem; it is kept so that
     * later calls do not start a second collector.
     */
    private var job: Job? = null
    /**
     * Read by the collector when it fires, so a newer showLockedItem call changes the scroll
     * target without a new collector.
     */
    private var lockedPosition = 0
    /**
     * Both callbacks are removed and re-added on each resume, so repeated resumes never stack
     * handlers.
     */
    private var backCallback: OnBackPressedCallback? = null
    private var rootBackCallback: OnBackPressedCallback? = null

    val isRootFragment: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_theory, container, false)
        // Holds the ID of the view being looked up, so the error names the first missing view. For
        // example, if app_bar is found but layout_search is not, the message names layout_search.
        var missingId = R.id.app_bar
        val appBar = ViewBindings.findChildViewById<View>(view, R.id.app_bar) as AppBarLayout?
        if (appBar != null) {
            missingId = R.id.layout_search
            val searchLayout = ViewBindings.findChildViewById<View>(view, R.id.layout_search) as LinearLayout?
            if (searchLayout != null) {
                missingId = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progressBar) as MMProgressBar?
                if (progressBar != null) {
                    missingId = R.id.rv_sub_chapters
                    val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.rv_sub_chapters) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = R.id.swipeRefreshLayout
                        val swipeRefresh =
                            ViewBindings.findChildViewById<View>(view, R.id.swipeRefreshLayout) as SwipeRefreshLayout?
                        if (swipeRefresh != null) {
                            val root = view as CoordinatorLayout
                            binding = FragmentTheoryBinding(
                                root, appBar, searchLayout, progressBar, recyclerView, swipeRefresh
                            )
                            return root
                        }
                    }
                }
            }
        }
        ViewErrors.throwMissing("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        // Runs before super and before the binding is dropped, because the next view of this
        // fragment rebuilds its ScrollStateHolder from this bundle.
        viewModel.savedState = Bundle().also { scrollStateHolder.saveState(it) }
        super.onDestroyView()
        // Detaches the adapter from the old RecyclerView before the binding reference is released.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onStop.
        binding?.appBar?.addOnOffsetChangedListener(appBarOffsetListener)
        backCallback?.remove()
        rootBackCallback?.remove()
        // Default back behaviour navigates up; it is tied to viewLifecycleOwner, so it also goes
        // away with the view.
        backCallback = activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        (activity as? ActivityCallback)?.apply {
            setToolbarTitle(getString(R.string.theory))
            // Non-root screens get a back icon that navigates up, matching the back callback
            // above.
            if (!viewModel.isRootTheory) mainToolbar?.apply {
                setNavigationIcon(R.drawable.ic_back)
                setNavigationOnClickListener { findNavController().navigateUp() }
            }
        }
        // On the root screen, both the toolbar icon and system back open MostViewedVideosFragment.
        // rootBackCallback is added after backCallback, and the dispatcher calls the most recently
        // added enabled callback first, so it takes precedence.
        if(viewModel.isRootTheory) {
            (activity as? ActivityCallback)?.mainToolbar?.apply {
                setNavigationIcon(R.drawable.ic_back)
                setNavigationOnClickListener {
                    openSubCategories()
                }
            }
            rootBackCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    openSubCategories()
                }
            }.also { activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, it) }
        }
    }

    override fun onStart() {
        super.onStart()
        // On the first start expandedAppBar is still false, so the app bar starts collapsed.
        binding?.appBar?.setExpanded(expandedAppBar)
    }

    override fun onStop() {
        super.onStop()
        binding?.appBar?.removeOnOffsetChangedListener(appBarOffsetListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sends a screen view each time a view is created, including after returning from a
        // destination that destroyed this view.
        MixpanelAnalyticsEvents.trackScreenView("Theory", "")

        (activity as? ActivityCallback)?.apply {
            // Only the root theory screen shows the tabs.
            if (viewModel.isRootTheory) {
                showTabsContainer()
            } else {
                hideTabsContainer()
            }
        }

        scrollStateHolder = ScrollStateHolder(viewModel.savedState)
        // The adapter gets the view model's preview audio and subtitle getters and setters, so
        // those choices persist in the view model rather than in each item.
        adapter = TheoryAdapter(
            scrollStateHolder,
            this,
            viewModel::getAudioEnabledForVideoPreview,
            viewModel::setAudioEnabledForVideoPreview,
            viewModel::getSubtitlesEnabledForVideoPreview,
            viewModel::setSubtitlesEnabledForVideoPreview
        )
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // A fresh RecyclerView comes with each view, so adding the decoration here does not stack
        // it.
        binding?.recyclerView?.addItemDecoration(
            ItemSpacing(resources.getDimensionPixelSize(R.dimen._31sdp))
        )

        //collect recyclerview data from viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view lifecycle scope, so collection stops when the view is destroyed
            // and restarts with the next view.
            viewModel.data.collect {
                adapter?.submitList(it)
            }
        }

        //show progress
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isRefreshing.collect {
                binding?.swipeRefresh?.isRefreshing = it
                // The progress bar mirrors the swipe spinner: visible while refreshing, otherwise
                // GONE.
                binding?.progressBar?.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        binding?.swipeRefresh?.setOnRefreshListener {
            viewModel.forceRefresh()
        }

        // Setup search layout click listener
        binding?.searchLayout?.setOnClickListener {
            openSearch()
        }

        // Listen for the locked item navigation result
        activity?.supportFragmentManager?.setFragmentResultListener("navigate_to_locked_item_result", viewLifecycleOwner) { _, _ ->
            viewModel.forceRefresh()
        }
    }

    fun navigateToExerciseDetails(entryPoint: String) {
        // The navigation is requested with TheoryFragment as the expected current destination.
        findNavController().navigateIfCurrent(
            R.id.TheoryFragment, R.id.action_global_to_ExerciseDetailsFragment,
            ExerciseDetailsArgs.createBundle(entryPoint)
        )
    }

    fun openPricing(entryPoint: String) {
        // Opens pricing with the THEORY_VIDEO trigger and passes the given entryPoint as the
        // locked chapter target.
        findNavController().navigate(
            R.id.pricingFragment, bundleOf(
                "triggerData" to PricingScreenTriggerData(
                    PricingEntryPointTrigger.THEORY_VIDEO,
                    targetLockedDataChapter = entryPoint
                )
            )
        )
    }

    fun showLockedItem(position: Int, entryPoint: String) {
        // Only one collector runs per view, and it scrolls to the position passed in the latest
        // call. Each true emission scrolls after a 250 ms delay.
        lockedPosition = position
        // job?.isActive != true also holds when job is null or already cancelled. After a view is
        // destroyed its collector is cancelled, so the next call on a new view starts a fresh one.
        if (job?.isActive != true) {
            job = viewLifecycleOwner.lifecycleScope.launch {
                viewModel.restoreScrollState.collect {
                    if (it) {
                        // Each scroll runs in its own coroutine, so the delay does not hold up
                        // collection of later emissions.
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(250L)
                            binding?.recyclerView?.scrollToPosition(lockedPosition)
                        }
                    }
                }
            }
        }
        // While viewModel.loadJob is set, further calls only update lockedPosition and do not
        // start another loader.
        if (viewModel.loadJob != null) return
        viewModel.loadJob = viewModel.launchLoader(
            LocalSubItemLoader(1, viewModel, entryPoint)
        )
    }

    /**
     * Tracks a preview only when its duration exceeds 10000 ms, and only for the types "theory"
     * and "exercise"; any other type sends nothing. For example, a 9500 ms clip is skipped, and a
     * 65000 ms clip reports 65 seconds. The audio flag is negated, so it reports muted when audio
     * is off.
     */
    fun trackPreview(state: ContentState, scrolling: Boolean) {
        when(state.type){
            "theory" -> {
                state.playbackState.durationMs
                    .takeIf { it > 10000 }?.let {
                        MixpanelEvents.trackVideoPreviewView(
                            (it / 1000L).toInt(),
                            state.playbackState.positionMs,
                            state.playbackState.positionMs > 0L,
                            !viewModel.getAudioEnabledForVideoPreview(),
                            viewModel.getSubtitlesEnabledForVideoPreview(),
                            scrolling,
                            state.entryPoint,
                            state.videoId,
                            state.videoName,
                            null,
                            state.subChapter,
                            state.subSubChapter,
                            null,
                            state.section,
                            state.chapter,
                            0
                        )
                    }
            }
            "exercise" -> {
                state.playbackState.durationMs
                    .takeIf { it > 10000 }?.let {
                        MixpanelEvents.trackExercisePreviewView(
                            state.entryPoint,
                            state.videoId,
                            state.videoName,
                            false,
                            (it / 1000L).toInt(),
                            state.playbackState.positionMs,
                            state.playbackState.positionMs > 0L,
                            !viewModel.getAudioEnabledForVideoPreview(),
                            viewModel.getSubtitlesEnabledForVideoPreview(),
                            scrolling,
                            null,
                            null
                        )
                    }
            }
        }
    }

    override fun load(saveId: String, premium: Boolean): Bookmark? {
        // Returns whatever the preferences hold for this save ID and premium flag, possibly null.
        return viewModel.preferences.getItem(saveId, premium)
    }

    /**
     * Saves nothing when playbackState is null. It also saves nothing when there is no earlier
     * bookmark, or its currentPosition is 0, and the clip is shorter than 10000 ms. For example,
     * the first store of an 8000 ms clip is dropped, but a 15000 ms clip is saved. Once a bookmark
     * with a nonzero position exists, every later state is saved whatever its length.
     */
    override fun store(saveId: String, playbackState: PlaybackState?, premium: Boolean) {
        val lastBookmark = viewModel.preferences.getItem(saveId, premium)
        val lastSaveId = lastBookmark?.currentPosition
        val playTime = playbackState?.let {
            if ((lastSaveId == null || lastSaveId == 0L) && playbackState.durationMs < 10000L) {
                // don't update last play time less than 10 seconds
                return@let null
            }
            playbackState
        }

        playTime?.let {
            viewModel.preferences.saveItem(
                saveId,
                Bookmark(it.positionMs, it.videoPositionMs, it.audioPositionMs, it.durationMs),
                premium
            )
        }
    }

    override fun showNoSoundMessage() {
        val message = Snackbar.make(
            requireActivity().window.decorView.rootView,
            R.string.video_doesnt_have_sound,
            Snackbar.LENGTH_LONG
        )
        // Anchors the snackbar above the bottom navigation; the host activity must be a
        // BaseMainActivity.
        message.setAnchorView((requireActivity() as BaseMainActivity).binding.bottomNavigation as BottomNavigationView)
        message.show()
    }

    fun saveItemToCollection(
        id: String,
        name: String,
        isSaved: Boolean,
        typeName: String,
        category: String,
        subCategory: String
    ) {
        // Toggles the saved state. An already saved item is unsaved, and its bookmark icon is
        // cleared in the callback. Otherwise the save bottom sheet opens, and the icon is set only
        // if the sheet reports a successful save.
        if (isSaved) {
            unsaveItem(
                id, name,
                callback = object : SaveCallback {
                    override fun onCallback() {
                        adapter?.updateBookmark(id, false)
                    }
                }
            )
        } else {
            showSaveBottomSheet(
                id, name, typeName, subCategory, category,
                sectionName = viewModel.sectionName,
                listener = savedStateListener { saved -> if (saved) adapter?.updateBookmark(id, true) }
            )
        }
    }

    /** The search of the whole content, from the search field above the list. */
    private fun openSearch() {
        findNavController().navigate(R.id.search_graph)
    }

    /**
     * Target of both the root toolbar icon and root back press; like the other navigations, it
     * passes TheoryFragment as the expected current destination.
     */
    private fun openSubCategories() {
        findNavController().navigateIfCurrent(
            currentDestination = R.id.TheoryFragment,
            destinationId = R.id.MostViewedVideosFragment
        )
    }

    private fun openCategory(category: RichContent) {
        findNavController().navigateIfCurrent(
            currentDestination = R.id.TheoryFragment,
            destinationId = R.id.SubCategoriesFragment,
            args = bundleOf(
                "categoryId" to category.categoryId,
                "categoryName" to category.categoryName,
                "subCategoryId" to null,
                "section" to viewModel.sectionName
            )
        )
    }

    companion object{
        /**
         * Both carousel helpers send the same video-click event with EntryPoint.THEORY, an empty
         * string argument and screen mode "Carousel"; they differ only in the item type they read
         * the fields from.
         */
        fun sendCarouselTheoryClick(item: MostViewedVideo){
            MixpanelAnalyticsEvents.trackVideoClick(
                EntryPoint.THEORY,
                item.generalTheoryId,
                item.name,
                item.isLocked,
                item.subcategoryName,
                "",
                item.categoryName,
                theoryScreenMode = "Carousel"
            )
        }

        fun sendCarouselVideoClick(item: ContentItemDetail){
            MixpanelAnalyticsEvents.trackVideoClick(
                EntryPoint.THEORY,
                item.generalTheoryId,
                item.name,
                item.isLocked,
                item.subcategoryName,
                "",
                item.categoryName,
                theoryScreenMode = "Carousel"
            )
        }
    }
}
