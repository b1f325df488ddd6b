/*
 * Runs the muscle overview screen: a ViewPager2 with a linked TabLayout, a custom toolbar, and
 * animated moves of the pager's top edge. onCreateView builds the binding by hand, onViewCreated
 * wires the adapter, tab mediator, page callback, coroutines and a fragment-result listener, and
 * onDestroyView undoes that wiring before it clears the binding. The view model's bottomSheetMode
 * decides where back presses go: to the activity dispatcher in DEFAULT mode, or to the nearest
 * ResultHandler ancestor in the sheet modes. That routing is set up in onResume and withdrawn in
 * onPause. Static companion fields carry the entry point and home-section data between instances
 * and feed the "Muscle View" analytics event.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.util.Locale

import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.ActionAdapter
import unnamed.ActionDispatcher
import unnamed.AnalyticsLogger
import unnamed.AnimationTopListener
import unnamed.AnimatorController
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallableDispatcher
import unnamed.EntryPoint
import unnamed.ExerciseSheetHost
import unnamed.HomeSection
import unnamed.InitialStateJob
import unnamed.InjectableFragment
import unnamed.ActivityCallback
import unnamed.MuscleOverviewAnimationListener
import unnamed.MuscularOverviewSharedViewModel
import unnamed.MuscularOverviewSuspendLambda
import unnamed.NavigationAction
import unnamed.OverviewBinding
import unnamed.OverviewPagerAdapter
import unnamed.PageChangeRouter
import unnamed.PresentationContext
import unnamed.ResultHandler
import unnamed.StringUtils
import unnamed.ToolbarClickListener
import unnamed.TopMarginAnimatorListener
import unnamed.TopMarginUpdateListener
import unnamed.ViewErrors
import androidx.viewbinding.ViewBindings
import unnamed.MuscularOverviewLoadTask
import androidx.fragment.app.setFragmentResultListener

@AndroidEntryPoint
class MuscularOverviewFragment : InjectableFragment(), AnimatorController {
    companion object {
        /**
         * Static and shared by every instance. onCreate reads it to decide about the saved home
         * values, and trackMuscleView2 sends nothing while it is null.
         */
        @JvmField
        var entryPoint: EntryPoint? = null

        /**
         * Copied into viewModel.selectedMuscle only when entryPoint is HOME; any other entry point
         * clears it together with savedHomeSectionMode.
         */
        @JvmField
        var savedHomeSection: HomeSection? = null

        @JvmField
        var savedHomeSectionMode: String? = null

        /**
         * Both bottom-sheet modes hide this fragment's toolbar and pass the title up to the host.
         * Otherwise the activity must be attached and must implement ActivityCallback, or the cast
         * throws.
         */
        @JvmStatic
        fun setupToolbar(fragment: MuscularOverviewFragment, sTitle: String?) {
            // All view writes go through _binding?, so without a view the UI updates are skipped,
            // but the parent hosts are still looked up and notified.
            if (listOf(
                    PresentationContext.EXERCISE_BOTTOM_SHEET,
                    PresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET
                ).contains(fragment.viewModel.bottomSheetMode)
            ) {
                // Toolbar Visibility
                fragment._binding?.toolbar?.visibility = View.GONE

                // Toolbar Title
                fragment._binding?.titleView?.text = sTitle

                if (fragment.viewModel.bottomSheetMode ==
                    PresentationContext.EXERCISE_BOTTOM_SHEET) {
                    // Walks up the parent chain to the nearest ExerciseSheetHost. If none exists
                    // the loop ends at null and nothing is refreshed; otherwise the header is
                    // refreshed before the content.
                    var parent: Fragment? = fragment.parentFragment
                    while (parent != null && parent !is ExerciseSheetHost) {
                        parent = parent.parentFragment
                    }
                    (parent as? ExerciseSheetHost)?.let {
                        it.refreshHeader()
                        it.refreshContent()
                    }
                }

                // Update Title
                if (fragment.viewModel.isAnatomyDetailsBottomSheet()) {
                    // The nearest ResultHandler ancestor receives the title, as an empty string
                    // when sTitle is null.
                    var parent: Fragment? = fragment.parentFragment
                    while (parent != null && parent !is ResultHandler) {
                        parent = parent.parentFragment
                    }
                    (parent as? ResultHandler)?.showMessage(sTitle.orEmpty())
                }
            } else {
                (fragment.activity!! as ActivityCallback).showToolbar()

                // Toolbar Title
                fragment._binding?.titleView?.text = sTitle

                // Toolbar Navigation Button Action
                fragment._binding?.imageView?.setOnClickListener(ToolbarClickListener(fragment, 0))
            }

            // Toolbar Close Button Click Action
            fragment._binding?.imageViewSecond?.setOnClickListener(ToolbarClickListener(fragment, 1))
        }
    }

    override fun isTracingEnabled(): Boolean = true

    // ============================= VIEW MODEL =======================================

    val viewModel: MuscularOverviewSharedViewModel by viewModels()

    // ============================= ANIMATOR =========================================

    @JvmField
    var animatorSet: AnimatorSet? = null

    // ============================================================================

    private var _binding: OverviewBinding? = null
    /**
     * Null before onCreateView succeeds and after onDestroyView, so callers must handle null
     * rather than assume a live view.
     */
    val binding: OverviewBinding? get() = _binding

    private var adapter: OverviewPagerAdapter? = null

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Kept so onDestroyView can unregister the exact instance that onViewCreated registered.
     */
    private var pageChangeCallback: PageChangeRouter? = null

    /**
     * Set only by onResume in DEFAULT mode and cleared in onPause.
     */
    private var backCallback: NavigationAction? = null

    override fun getAnimatorSet(): AnimatorSet? = animatorSet

    override fun attachAnimator(animator: ValueAnimator) {
        // Start value for the margin animation: the divider's bottom edge in pixels, or 0 when
        // there is no binding.
        val topMargin = _binding?.divider?.bottom ?: 0
        val verticalMargin =
            resources.getDimensionPixelSize(R.dimen._12sdp)
        // Feeds a 0-to-1 fraction to TopMarginUpdateListener, which also gets the start margin and
        // the 12sdp spacing.
        val animatorET = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(
                TopMarginUpdateListener(this@MuscularOverviewFragment, topMargin, verticalMargin, 2)
            )
        }
        animatorSet = AnimatorSet().apply {
            // An AnimatorSet's duration applies to each child, so the caller's animator is also
            // set to 500 ms and runs alongside the margin animator.
            duration = 500
            playTogether(animatorET, animator)

            addListener(MuscleOverviewAnimationListener(this@MuscularOverviewFragment, verticalMargin))
        }
        // The field is overwritten on each call, so getAnimatorSet returns only the most recent
        // set.
        animatorSet!!.start()
    }

    /**
     * Sends "Muscle View" only when entryPoint is set and a sub-muscle is selected; otherwise it
     * returns without tracking.
     */
    fun trackMuscleView2() {
        MuscularOverviewFragment.entryPoint?.let { entryPoint ->
            val selectedMuscle =
                viewModel.selectedSubMuscleFlow.value
            selectedMuscle?.let {
                val mMuscleName = it.name
                val subMuscleID = it.subMuscleId
                val isPaid = it.isPaid

                // Every value is read from the view model before the JSON is built.
                val isOpenedFromVideoPreview =
                    viewModel.isOpenedFromVideoPreview
                val scrollOffset =
                    viewModel.scrollOffset
                val zoomLevel = viewModel.zoomLevel
                val muscleCarouselClicks =
                    viewModel.retryCount
                val isExpanded = viewModel.isExpanded
                val isBottomVisible =
                    viewModel.isBottomVisible
                val movementVideosViewed =
                    viewModel.selectedMovements.size
                val sectionName = viewModel.selectedMuscle
                val sectionMode = viewModel.selectedMuscleName

                val mixpanelData = JSONObject()
                try {
                    mixpanelData.put("Entry Point", entryPoint.getAnalyticsName())
                    mixpanelData.put("Muscle Name", mMuscleName)
                    mixpanelData.put("Muscle ID", subMuscleID)
                    // Each Boolean is turned into "true" or "false" text and passed through
                    // StringUtils.formatValue before it is stored.
                    mixpanelData.put("Locked", StringUtils.formatValue(java.lang.Boolean.toString(isPaid)))
                    mixpanelData.put("Muscle Carousel Clicks", muscleCarouselClicks)
                    mixpanelData.put("General Info Clicked", StringUtils.formatValue(java.lang.Boolean.toString(isExpanded)))
                    mixpanelData.put(
                        "Origin Insertion Viewed",
                        StringUtils.formatValue(java.lang.Boolean.toString(isOpenedFromVideoPreview))
                    )
                    // The zoomLevel > 0 check prevents division by zero. Example: scrollOffset 7
                    // and zoomLevel 3 give 2.333…, which is formatted as "2.33" and stored as
                    // 2.33.
                    if (isOpenedFromVideoPreview && zoomLevel > 0) {
                        mixpanelData.put("Origin Insertion View Time", scrollOffset)
                        mixpanelData.put("Origin Insertion Video Length", zoomLevel)
                        // Locale.US forces a dot as the decimal separator, so the text parses back
                        // with toFloat(); a comma locale would make that parse throw.
                        mixpanelData.put(
                            "Origin Insertion Completion Rate",
                            String.format(
                                Locale.US,
                                "%.2f",
                                scrollOffset.toFloat() / zoomLevel
                            ).toFloat()
                        )
                    }
                    mixpanelData.put(
                        "Origin Insertion Tab Clicked",
                        StringUtils.formatValue(java.lang.Boolean.toString(isBottomVisible))
                    )
                    mixpanelData.put("Movements Videos Viewed", movementVideosViewed)

                    // In case we've opened this screen from "Home" section add more info about it
                    sectionName?.let { section ->
                        mixpanelData.put("Home Screen Section", section.getAnalyticsName())
                    }
                    // The mode is added independently of the section, so either key can appear
                    // without the other.
                    sectionMode?.let { mode -> mixpanelData.put("Home Screen Section Mode", mode) }
                } catch (e: Exception) {
                    // A failed put is only logged, and only when App.instance exists. The keys
                    // added before the failure stay in mixpanelData.
                    App.instance?.let { app ->
                        AnalyticsLogger.logError(
                            "trackMuscleView() -> error: ",
                            e,
                            app.logger,
                            "MixpanelAnalyticsEvents",
                            null
                        )
                    }
                }
                // Runs after the try/catch, so the event is tracked even when building the payload
                // failed partway.
                App.instance?.mixpanelManager?.track(mixpanelData, "Muscle View")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading viewModel here creates it before the load task starts.
        val sharedViewModel = viewModel
        // Launched on the fragment's lifecycleScope, not the view's, so the load survives view
        // recreation and is cancelled only when the fragment is destroyed.
        lifecycleScope.launch(block = MuscularOverviewLoadTask(sharedViewModel))

        // A later HOME entry that finds no saved values starts with null section data, because any
        // other entry point wiped them.
        if(entryPoint == EntryPoint.HOME) {
            viewModel.selectedMuscle = savedHomeSection
            viewModel.selectedMuscleName = savedHomeSectionMode
        } else {
            savedHomeSection = null
            savedHomeSectionMode = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each required view is looked up in turn, and missingId moves forward before each lookup
        // so the error names the first view that is absent.
        val view = inflater.inflate(R.layout.fragment_muscular_overview, container, false)
        // This cast throws if the layout root is not a ConstraintLayout.
        val rootLayout = view as ConstraintLayout
        // The landscape group is looked up, but the result is not kept.
        ViewBindings.findChildViewById<View>(view, R.id.group_landscape) as Group?
        // Id reported when a required view is missing
        var missingId = R.id.group_portrait
        val groupPortrait = ViewBindings.findChildViewById<View>(view, R.id.group_portrait) as Group?
        if (groupPortrait != null) {
            // The back button, close button and toolbar title are optional and are never checked
            // for null.
            val backButton = ViewBindings.findChildViewById<View>(view, R.id.ic_toolbar_back) as ImageView?
            val closeButton = ViewBindings.findChildViewById<View>(view, R.id.ic_toolbar_close) as ImageView?
            missingId = R.id.progress_bar
            // Example: if progress_bar is found but tab_material_card is not, missingId stays at
            // tab_material_card and that resource name goes into the message.
            val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progress_bar) as MMProgressBar?
            if (progressBar != null) {
                missingId = R.id.tab_material_card
                val tabMaterialCard: View? = ViewBindings.findChildViewById<View>(view, R.id.tab_material_card)
                if (tabMaterialCard != null) {
                    missingId = R.id.tab_origin_and_movements
                    val tabOriginAndMovements =
                        ViewBindings.findChildViewById<View>(view, R.id.tab_origin_and_movements) as TabLayout?
                    if (tabOriginAndMovements != null) {
                        missingId = R.id.tabParts
                        val tabParts = ViewBindings.findChildViewById<View>(view, R.id.tabParts) as TabLayout?
                        if (tabParts != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MMToolbar?
                            if (toolbar != null) {
                                val toolbarTitle =
                                    ViewBindings.findChildViewById<View>(view, R.id.toolbar_title) as AppCompatTextView?
                                missingId = R.id.view_pager
                                val viewPager = ViewBindings.findChildViewById<View>(view, R.id.view_pager) as ViewPager2?
                                if (viewPager != null) {
                                    // rootLayout is passed for two constructor parameters.
                                    _binding = OverviewBinding(
                                        rootLayout, rootLayout, groupPortrait, backButton, closeButton,
                                        progressBar, tabMaterialCard, tabOriginAndMovements, tabParts,
                                        toolbar, toolbarTitle, viewPager
                                    )
                                    return rootLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is null; if throwNpe returns, onCreateView yields
        // null.
        ViewErrors.throwNpe("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The mediator is detached while the pager still has its adapter, before the adapter is
        // cleared below.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        _binding?.toolbar?.setNavigationOnClickListener(null)
        adapter = null
        // Clearing the pager's adapter drops its reference to the adapter that was built with this
        // fragment.
        _binding?.viewPager?.adapter = null
        _binding?.tabLayoutSecond?.clearOnTabSelectedListeners()
        // Unregistered while _binding is still set; after the assignment below the pager can no
        // longer be reached.
        pageChangeCallback?.let {
            _binding?.viewPager?.unregisterOnPageChangeCallback(it)
            pageChangeCallback = null
        }

        // Cleared last because every step above reads it.
        _binding = null
    }

    /**
     * In anatomy-details and exercise modes, this removes the back action that onResume gave the nearest
     * ResultHandler, so back presses stop being routed here while paused.
     */
    override fun onPause() {
        super.onPause()
        // Each DEFAULT-mode onResume adds a new callback, so removing it here keeps pause/resume
        // cycles from stacking callbacks.
        backCallback?.remove()
        backCallback = null
        when(viewModel.isAnatomyDetailsBottomSheet() ||
                viewModel.bottomSheetMode == PresentationContext.EXERCISE_BOTTOM_SHEET) {
            true -> {
                // When there is no ResultHandler ancestor, nothing is called.
                var parent: Fragment? = parentFragment
                while (parent != null && parent !is ResultHandler) {
                    parent = parent.parentFragment
                }
                (parent as? ResultHandler)?.handleResult(null)
            }
            false -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Only DEFAULT uses the activity's dispatcher; the other modes rely on a ResultHandler
        // ancestor.
        when(viewModel.bottomSheetMode) {
            PresentationContext.DEFAULT -> {
                // The callback is tied to viewLifecycleOwner, so it is also dropped when the view
                // is destroyed. If activity is null the whole call is skipped, the callback is
                // never created, and backCallback stays null.
                activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
                    NavigationAction(this, 10).also { backCallback = it }
                )
            }
            else -> {
                val isAnatomyDetails = viewModel.isAnatomyDetailsBottomSheet()
                val isExerciseMode = viewModel.bottomSheetMode ==
                        PresentationContext.EXERCISE_BOTTOM_SHEET
                // Non-default modes other than these two register no back handling.
                if(isAnatomyDetails || isExerciseMode) {
                    // The lambda handed over builds a new CallableDispatcher each time it is
                    // invoked.
                    var parent: Fragment? = parentFragment
                    while (parent != null && parent !is ResultHandler) {
                        parent = parent.parentFragment
                    }
                    (parent as? ResultHandler)?.handleResult(
                        { CallableDispatcher(this, 19).invoke() }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isLandscape =
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // The portrait group is hidden in landscape and shown otherwise.
        _binding?.group?.isVisible = !isLandscape

        // Started before the adapter exists. It runs on the view's scope, so it is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = MuscularOverviewSuspendLambda(this, null, 1))

        // The adapter is built with the bottomSheetMode current at this moment.
        adapter = OverviewPagerAdapter(this, viewModel.bottomSheetMode)

        // Read once, so it chooses only the pager's starting constraints; detachAnimator later
        // re-anchors the pager to the root top with a margin.
        val isLoadingState: Boolean = viewModel.isLoadingState.value
        if (isLoadingState || resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Pager fills the root layout from its top
            _binding?.viewPager?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.topMargin = 0
                // topToBottom is unset so the root-top anchor replaces the divider anchor instead
                // of competing with it.
                this.topToBottom = ConstraintLayout.LayoutParams.UNSET
                this.topToTop =
                    _binding?.rootView?.id ?: ConstraintLayout.LayoutParams.UNSET // top of root layout
                this.height = ViewGroup.LayoutParams.MATCH_PARENT // match parent height
            }
        } else {
            // Pager sits below the tab card
            _binding?.viewPager?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.topToBottom =
                    _binding?.divider?.id ?: ConstraintLayout.LayoutParams.UNSET
                // MATCH_CONSTRAINT lets the constraints set the height, instead of the full parent
                // height used in the other branch.
                this.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT // match constraint height
            }
        }

        // The adapter must be set before attach(), because TabLayoutMediator throws if the
        // ViewPager2 has no adapter.
        _binding?.viewPager?.adapter = adapter
        // Without a binding no mediator is created or attached. The mediator is stored so
        // onDestroyView can detach it.
        _binding?.let { binding ->
            TabLayoutMediator(binding.tabLayout, binding.viewPager, ActionAdapter(this, 23))
                .also { tabLayoutMediator = it }
        }?.attach()

        // The callback is stored so onDestroyView can unregister this same instance.
        PageChangeRouter(this, 4).let { callback ->
            pageChangeCallback = callback
            _binding?.viewPager?.registerOnPageChangeCallback(callback)
        }

        // True on first creation and false when saved state is being restored, for example after a
        // rotation.
        val isInitialLaunch = savedInstanceState == null
        viewLifecycleOwner.lifecycleScope.launch(block = InitialStateJob(this, isInitialLaunch, null, 5))
        viewLifecycleOwner.lifecycleScope.launch(block = MuscularOverviewSuspendLambda(this, null, 0))

        // A new registration on each view creation replaces the previous listener for this key.
        // Results are delivered once the fragment is at least STARTED.
        setFragmentResultListener("key_view_result") { key, bundle ->
            ActionDispatcher(this, 2).invoke(key, bundle)
        }
    }

    override fun detachAnimator(animator: ValueAnimator) {
        // The current pager top in pixels, or 0 without a binding. Anchoring to the root top with
        // this margin keeps the pager in place: a top of 240 px becomes topMargin 240, with no
        // visible jump.
        val top = _binding?.viewPager?.top ?: 0
        _binding?.viewPager?.updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.topMargin = top
            this.topToBottom = ConstraintLayout.LayoutParams.UNSET
            this.topToTop =
                _binding?.rootView?.id ?: ConstraintLayout.LayoutParams.UNSET // top of root layout
        }
        // AnimationTopListener starts from that captured top, while the caller's animator runs
        // alongside it for the same 500 ms.
        val animatorET = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(AnimationTopListener(top, this@MuscularOverviewFragment, 2))
        }
        animatorSet = AnimatorSet().apply {
            duration = 500
            playTogether(animatorET, animator)

            addListener(TopMarginAnimatorListener(this@MuscularOverviewFragment, 1))
        }
        // As in attachAnimator, this replaces the stored set, which getAnimatorSet then returns.
        animatorSet!!.start()
    }
}
