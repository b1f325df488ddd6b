/*
 * Shows the posture sub-categories of the view model's section, with an introduction video card
 * above them, a progress bar and pull-to-refresh. onCreateView builds the binding by hand.
 * onViewCreated then starts three flow collectors bound to the view lifecycle: one for the video
 * card, one for the list and one for the loading flag. Tapping an item opens the pricing screen
 * when the access checker refuses it, and otherwise opens the postures screen. Playback position
 * and duration are read from the intro card's player fragments and sent to analytics on view
 * destruction and on a locked tap.
 */
package air.com.musclemotion.ui.posture.posture_sub_categories

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.introduction_video_card.IntroductionVideoCardView
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import air.com.musclemotion.App
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ActivityCallback
import unnamed.FragmentPostureSubCategoriesBinding
import unnamed.EntryPoint
import unnamed.ItemLockType
import unnamed.LogManager
import unnamed.MixpanelAnalyticsEvents
import unnamed.PlayerControls
import unnamed.PostureCategoriesDataState
import unnamed.PostureSubCategoryAdapter
import unnamed.PostureSubCategoriesViewModel
import unnamed.PostureSubCategory
import unnamed.SpaceItemDecoration
import unnamed.HiltPostureSubCategoriesFragment
import unnamed.VideoDataState
import unnamed.ViewBindingErrors

@AndroidEntryPoint
class PostureSubCategoriesFragment : HiltPostureSubCategoriesFragment() {

    val viewModel: PostureSubCategoriesViewModel by viewModels<PostureSubCategoriesViewModel>()

    /**
     * Read from App.instance on every access rather than stored, so the fragment always uses the
     * application's current logger.
     */
    private val logger: LogManager get() = App.instance.logger

    override fun isTracingEnabled(): Boolean = true

    /**
     * Set only when all four required children are found, and cleared in onDestroyView, so every
     * use below goes through a null-checked call and does nothing outside that window.
     */
    private var binding: FragmentPostureSubCategoriesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_posture_sub_categories, container, false)
        // Each required child view is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.introduction_video_card_view
        val introCard = ViewBindings.findChildViewById<View>(view, R.id.introduction_video_card_view) as IntroductionVideoCardView?
        if (introCard != null) {
            missingId = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progressBar) as MMProgressBar?
            if (progressBar != null) {
                missingId = R.id.rv_posture_categories
                val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.rv_posture_categories) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.swipeRefreshLayout
                    val swipeRefreshLayout = ViewBindings.findChildViewById<View>(view, R.id.swipeRefreshLayout) as SwipeRefreshLayout?
                    if (swipeRefreshLayout != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root type throws ClassCastException here.
                        val root = view as ConstraintLayout
                        binding = FragmentPostureSubCategoriesBinding(root, introCard, progressBar, recyclerView, swipeRefreshLayout)
                        return root
                    }
                }
            }
        }
        // Reached when any lookup returned null, with missingId naming the first absent view; if
        // missingView returns, no view is created and binding stays null.
        ViewBindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView and before binding is cleared, because
        // reportVideoPosition reads the intro card through binding; with binding already null the
        // duration would fall back to 0 and nothing would be sent. The first sub-category stands
        // in for the visible item.
        reportVideoPosition(currentVisibleItem = viewModel.subCategoriesLiveData.value.firstOrNull())
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView()
        (activity as? ActivityCallback)?.showToolbar()
        (activity as? ActivityCallback)?.setToolbarTitle(getTitle())

        // Collectors launched in the view lifecycle scope are cancelled when the view is
        // destroyed, so none of them outlives binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getIntroductionVideo()
                .collect { state ->
                    val introCard = binding?.introVideoCard
                    // Loading and NotAvailable both hide the card; only ReadyToDisplay shows it
                    // and passes it this fragment and the pages.
                    when (state) {
                        VideoDataState.Loading -> {
                            introCard?.visibility = View.GONE
                        }
                        is VideoDataState.ReadyToDisplay -> {
                            introCard?.visibility = View.VISIBLE
                            introCard?.setParentFragment(this@PostureSubCategoriesFragment)
                            introCard?.setIntroVideosData(state.pages)
                        }
                        VideoDataState.NotAvailable -> {
                            introCard?.visibility = View.GONE
                        }
                    }
                }
        }

        // The adapter calls handleItemClick for each tapped item.
        binding?.recyclerView?.adapter = PostureSubCategoryAdapter(::handleItemClick)
        binding?.recyclerView?.addItemDecoration(SpaceItemDecoration(2))

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCategories()
                .collect { state ->
                    when (state) {
                        is PostureCategoriesDataState.Data -> {
                            // An empty list is ignored, so whatever list was shown before stays on
                            // screen.
                            if (state.postures.isNotEmpty()) {
                                binding?.recyclerView?.apply {
                                    (adapter as? PostureSubCategoryAdapter)?.submitList(
                                        state.postures
                                    )
                                    // Forces a full rebind after submitList, so every row is
                                    // redrawn even when the submitted list compares equal.
                                    adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                        // Nothing to do here, because the progress bar is driven by loadingState
                        // instead.
                        PostureCategoriesDataState.Loading -> {

                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingState.collect { isLoading ->
                binding?.progressBar?.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
                // The swipe indicator is cleared on every loading emission, so an ongoing load
                // shows only through the progress bar.
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }

        binding?.swipeRefreshLayout?.setOnRefreshListener {
            // New data reaches the screen only through the collectors above.
            viewModel.refreshContent()
        }
    }

    /**
     * Maps the section key to a string resource; an unknown section gives an empty toolbar title.
     */
    private fun getTitle(): String {
        return when (viewModel.section) {
            "kinesiology" -> getString(R.string.kinesiology)
            "postural_tests" -> getString(R.string.general_assessment)
            "postural" -> getString(R.string.postural_disorder)
            "treatment_theory" -> getString(R.string.treatment_theory)
            else -> null
        } ?: ""
    }

    /**
     * An unknown section is logged and produces no analytics event, because the empty name fails
     * the check below.
     */
    private fun trackScreenView() {
        val screenName = when (viewModel.section) {
            "kinesiology" -> "Kinesiology"
            "postural_tests" -> "General Assessment"
            "postural" -> "Postural Disorder"
            "treatment_theory" -> "Treatment Theory"
            else -> {
                logger.logMessage(
                    "PostureSubCategoriesFragment",
                    "trackScreenView() -> Unable to determine screen name for section: ${viewModel.section}",
                    null,
                )
                ""
            }
        }
        if (screenName.isNotEmpty()) {
            MixpanelAnalyticsEvents.trackScreenView(screenName, "")
        }
    }

    private fun handleItemClick(
        subCategoryItem: PostureSubCategory
    ) {
        // The access check passes or fails per item; a failed check counts as locked.
        val isLocked = !viewModel.accessChecker.checkSubCategoryGroupAccess(subCategoryItem)
        if (isLocked) {
            findNavController().navigate(
                R.id.to_pricing_fragment,
                bundleOf("triggerData" to PricingScreenTriggerData(PricingEntryPointTrigger.THEORY_VIDEO))
            )
            MixpanelAnalyticsEvents.trackItemLock(
                itemLockEntryPoint = EntryPoint.ITEM_LOCK,
                itemLockEntrySectionSubSection = "Posture",
                itemLockType = ItemLockType.SUB_CATEGORIES,
                isAutomatedTest = false
            )
            // The tapped item's index in the list selects which intro card page the position and
            // duration are read from.
            reportVideoPosition(subCategoryItem)
        }
        else {
            // The postures screen receives the item's id and title plus the current section.
            findNavController().navigate(
                R.id.to_postures_fragment,
                bundleOf(
                    "categoryId" to subCategoryItem.id,
                    "categoryName" to subCategoryItem.title,
                    "section" to viewModel.section
                )
            )
        }
    }

    /**
     * Sends nothing when the list is empty, when no item is given, or when the duration ends up 0.
     */
    private fun reportVideoPosition(currentVisibleItem: PostureSubCategory?) {
        if (viewModel.subCategoriesLiveData.value.isEmpty() || currentVisibleItem == null) {
            return
        }
        // The item's index in the list is used directly as the intro card page index.
        val position = viewModel.subCategoriesLiveData.value.indexOf(currentVisibleItem)
        val videoPosition = binding?.let {
            val introCard = it.introVideoCard
            // An index past the last intro video gives null, which falls back to 0. Example: with
            // 5 items and 3 videos, the item at index 4 gives duration 0, so no event is sent.
            if (position < introCard.introVideos.size) {
                (introCard.getFragmentAt(position) as? PlayerControls)?.getCurrentIndex()
            } else null
        } ?: 0

        val videoDuration = binding?.let {
            val introCard = it.introVideoCard
            if (position < introCard.introVideos.size) {
                (introCard.getFragmentAt(position) as? PlayerControls)?.getDuration()
            } else null
        } ?: 0

        // A zero duration means no player was found or nothing is loaded, so only real playback is
        // reported.
        if (videoDuration > 0) {
            val hasIntroVideo = viewModel.hasIntroVideo
            MixpanelAnalyticsEvents.trackIntroVideoView(currentVisibleItem.title, videoPosition, videoDuration, hasIntroVideo)
        }
    }
}
