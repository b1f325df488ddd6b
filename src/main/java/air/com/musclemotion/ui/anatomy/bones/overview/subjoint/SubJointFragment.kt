/*
 * Shows one sub-joint in a tabbed view pager and drives its loading indicator, layout and
 * analytics from SubJointViewModel flows. Companion fields, read in onCreate, supply the entry
 * point and home-section choice to the view model. onViewCreated sets up the pager, tab mediator
 * and page callback, then collects the joint flow to toggle the progress bar, send a "Joint View"
 * event and pass the joint's name to the nearest ResultHandler ancestor. attachAnimator and
 * detachAnimator run a supplied ValueAnimator alongside a 500 ms pager slide that shows or hides
 * tabLayout, and onDestroyView releases what onViewCreated set up.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ActivityCallback
import unnamed.AnimatorController
import unnamed.HiltFragment
import unnamed.EntryPoint
import unnamed.AnalyticsLogger
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HomeSection
import unnamed.FragmentSubJointBinding
import unnamed.OverviewPagerAdapter
import unnamed.PresentationContext
import unnamed.ResultHandler
import unnamed.StringUtils
import unnamed.SubJointViewModel

@AndroidEntryPoint
class SubJointFragment : HiltFragment(), AnimatorController {

    /**
     * These are static fields shared by every instance of the fragment, so a value set for one
     * instance is still there for the next one until onCreate clears it.
     */
    companion object {
        @JvmField
        var entryPoint: EntryPoint? = null
        @JvmField
        var homeSection: HomeSection? = null
        @JvmField
        var homeSectionMode: String? = null
    }

    /**
     * isTransitionEnabled returns this constant, so every instance reports transitions as enabled.
     */
    private val animatesTransition = true
    private val viewModel by viewModels<SubJointViewModel>()
    /**
     * Non-null only from onCreateView until the end of onDestroyView. Every access is null-safe,
     * so an animator or flow callback that fires after the view is gone does nothing.
     */
    var binding: FragmentSubJointBinding? = null
    private var pageChangeCallback: PageTracker? = null
    private var tabMediator: TabLayoutMediator? = null
    private var pagerAdapter: OverviewPagerAdapter? = null
    /**
     * Holds the set started by the latest attachAnimator or detachAnimator call and is exposed
     * through getAnimatorSet. Each call replaces it, and nothing resets it to null.
     */
    private var currentAnimator: AnimatorSet? = null

    override fun getAnimatorSet() = currentAnimator

    /**
     * super.onCreate runs first, and let only orders the branch after it, so the function still
     * returns Unit.
     */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).let {
        // Only a HOME entry copies the section and mode into the view model. Any other entry point
        // nulls both static fields so they do not carry over to a later instance.
        if (entryPoint == EntryPoint.HOME) {
            viewModel.selectedOption = homeSection
            viewModel.lastQuery = homeSectionMode
        } else {
            homeSection = null
            homeSectionMode = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSubJointBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun attachAnimator(animator: ValueAnimator) {
        // This is tabLayout's bottom edge in pixels, read once before the animation starts. It is
        // the margin the pager slides down to. For example, with a bottom of 120 px, a fraction of
        // 0.5 gives a topMargin of 60.
        val startTop = binding?.tabLayout?.bottom ?: 0
        val slideDown = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation: ValueAnimator ->
                val animatedFraction = animation.animatedFraction
                binding?.apply {
                    when (animatedFraction) {
                        // On the final frame the pixel margin is replaced by a constraint to
                        // tabLayout's bottom with MATCH_CONSTRAINT height, so the final position
                        // follows the tab bar instead of a fixed number of pixels.
                        1f -> {
                            viewPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                topMargin = 0
                                height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                                topToTop = ConstraintLayout.LayoutParams.UNSET
                                topToBottom = tabLayout.id
                            }
                        }
                        else -> {
                            viewPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                topMargin = (startTop * animatedFraction).toInt()
                            }
                        }
                    }
                }
            }
        }
        // The duration set on the AnimatorSet applies to both children, so the passed animator
        // also runs for 500 ms whatever its own duration was.
        AnimatorSet().apply {
            duration = 500L
            playTogether(slideDown, animator)
            addListener(object : Animator.AnimatorListener {
                // The tabs are made visible at the start, so they are already showing while the
                // pager slides down to just below them.
                override fun onAnimationStart(animation: Animator) {
                    binding?.apply {
                        tabLayout.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {
                    binding?.apply {
                        tabLayout.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {}

            })
        }.also { animator: AnimatorSet ->
            currentAnimator = animator
            // currentAnimator is assigned before start, so getAnimatorSet returns the running set
            // even to listeners that fire as soon as it starts.
            animator.start()
        }
    }

    override fun detachAnimator(animator: ValueAnimator) {
        // This is the pager's current top in pixels, captured before the layout params below
        // change its anchor.
        val mainContentTop = binding?.viewPager?.top ?: 0
        binding?.apply {
            // The pager is re-anchored to rootLayout's top with a margin equal to its old top. At
            // frame 0 it therefore stays where it was, and it no longer depends on tabLayout,
            // which is set to GONE when the animation starts.
            viewPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = mainContentTop
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                topToTop = binding?.rootLayout?.id ?: ConstraintLayout.LayoutParams.UNSET
            }
        }
        val shiftUp = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation: ValueAnimator ->
                val animatedFraction = animation.animatedFraction
                // The margin shrinks linearly to zero. For example, with a top of 120 px, a
                // fraction of 0.25 gives 90 and a fraction of 1 gives 0, leaving the pager flush
                // with the root.
                val currentTop = (mainContentTop - mainContentTop * animatedFraction).toInt()
                binding?.apply {
                    viewPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = currentTop
                    }
                }
            }
        }
        AnimatorSet().apply {
            duration = 500L
            playTogether(shiftUp, animator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding?.apply {
                        tabLayout.visibility = View.GONE
                    }
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {
                    binding?.apply {
                        tabLayout.visibility = View.GONE
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {}

            })
        }.also { animator: AnimatorSet ->
            currentAnimator = animator
            animator.start()
        }
    }

    override fun isTransitionEnabled() = animatesTransition

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A details sheet hides the fragment's own toolbar. Otherwise the back image pops the
        // stack, and the host activity must implement ActivityCallback or the cast throws.
        if (viewModel.isAnatomyDetailsSheet) {
            binding?.apply {
                toolbar.visibility = View.GONE
            }
        } else {
            binding?.apply {
                // imageView and imageViewSecond are nullable in the binding, so a layout without
                // them simply skips the listener.
                imageView?.setOnClickListener { parentFragmentManager.popBackStack() }
            }
            (activity!! as ActivityCallback).showToolbar()
        }
        binding?.apply {
            imageViewSecond?.setOnClickListener { parentFragmentManager.popBackStack() }
        }
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        binding?.group?.visibility = if (isLandscape) View.GONE else View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            // The progress bar stays visible for as long as the flow holds null, meaning no joint
            // has been loaded yet.
            viewModel.subJointReadOnly.collectLatest { joint ->
                binding?.progressBar?.visibility = if (joint == null) View.VISIBLE else View.GONE
            }
        }
        pagerAdapter = OverviewPagerAdapter(this, viewModel.presentationContext)
        // The value is read once here to choose the pager's anchoring. The collector further down
        // only updates tabLayout's visibility and does not redo this layout choice.
        val isSearch = viewModel.isFromSearchReadOnly.value
        // In search or landscape mode the pager fills the root from its top. Otherwise it starts
        // below tabLayout and fills the remaining constrained height.
        if (isSearch || isLandscape) {
            binding?.apply {
                this.viewPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = 0
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    topToTop = binding?.rootLayout?.id ?: ConstraintLayout.LayoutParams.UNSET
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        } else {
            binding?.apply {
                this.viewPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = 0
                    topToBottom = binding?.tabLayout?.id ?: ConstraintLayout.LayoutParams.UNSET
                    height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                }
            }
        }
        binding?.viewPager?.adapter = pagerAdapter
        binding?.apply {
            // The tab titles go to tabLayoutSecond. tabLayout itself is only shown or hidden by
            // the animators and the search flow.
            tabMediator = TabLayoutMediator(tabLayoutSecond, viewPager, TabTitles(this@SubJointFragment))
        }
        // The adapter is set before attach because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter yet.
        tabMediator?.attach()
        pageChangeCallback = PageTracker(this)
        binding?.viewPager?.registerOnPageChangeCallback(pageChangeCallback!!)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isFromSearchReadOnly.collectLatest { isFromSearch ->
                binding?.tabLayout?.visibility = if (isFromSearch) View.GONE else View.VISIBLE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // This is a second collector on the same flow as the progress bar. Every non-null
            // emission sends a new view event and, in a sheet, resends the title.
            viewModel.subJointReadOnly.collectLatest { joint ->
                if (joint != null) {
                    trackJointView()
                    // In a details sheet the joint's name is the sheet's title, as a muscle's or a bone's is.
                    if (viewModel.isAnatomyDetailsSheet) {
                        var fragment: Fragment? = parentFragment
                        // The loop walks up through the parent fragments and stops at the first
                        // ResultHandler. If none is found, nothing is shown.
                        while (fragment != null && fragment !is ResultHandler) fragment = fragment.parentFragment
                        (fragment as? ResultHandler)?.showMessage(joint.name)
                    }
                }
            }
        }
    }

    /**
     * Builds the event from the view model's state and sends it only when both the static entry
     * point and the loaded joint are non-null.
     */
    fun trackJointView() {
        val entryPoint = SubJointFragment.entryPoint
        val joint = viewModel.subJointReadOnly.value
        if (entryPoint != null && joint != null) {
            val jointName = joint.name
            val jointId = joint.id
            // The view model's hasLoaded flag is reported under the "View Tab Clicked" key.
            val viewTabClicked = viewModel.hasLoaded
            val movementsVideosViewed = viewModel.videos.size
            val locked = joint.isLocked
            val homeScreenSection = viewModel.selectedOption
            val homeSectionMode = viewModel.lastQuery
            val json = JSONObject()
            try {
                json.put("Entry Point", entryPoint.getAnalyticsName())
                json.put("Joint Name", jointName)
                json.put("Joint ID", jointId)
                // Booleans are passed as their "true" or "false" text through
                // StringUtils.formatValue, unlike the numeric count, which is put directly.
                json.put("View Tab Clicked", StringUtils.formatValue(viewTabClicked.toString()))
                json.put("Movements Videos Viewed", movementsVideosViewed)
                json.put("Locked", StringUtils.formatValue(locked.toString()))
                if (homeScreenSection != null) {
                    json.put("Home Screen Section", homeScreenSection.getAnalyticsName())
                }
                if (homeSectionMode != null) {
                    json.put("Home Screen Section Mode", homeSectionMode)
                }
            } catch (e: Exception) {
                // If any put throws, the error is logged and the event is still sent below with
                // whatever keys were added before the failure.
                App.instance?.let { app ->
                    AnalyticsLogger.logError("trackJointView() -> error: ", e, app.logger, "MixpanelAnalyticsEvents", null)
                }
            }
            // When App.instance is null the event is dropped without any error.
            App.instance?.let { app ->
                app.mixpanelManager.trackEvent(json, "Joint View")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // In a details sheet, pausing hands null to the ancestor, which clears the pop action that
        // onResume gave it.
        if (viewModel.isAnatomyDetailsSheet) {
            // Nearest ancestor fragment that handles results
            var fragment: Fragment? = parentFragment
            while (fragment != null && fragment !is ResultHandler) {
                fragment = fragment.parentFragment
            }
            (fragment as? ResultHandler)?.handleResult(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // In DEFAULT mode the back callback is bound to viewLifecycleOwner and is removed when the
        // view is destroyed. A details sheet instead gives its ResultHandler ancestor a lambda
        // that pops this fragment, and onPause replaces it with null.
        if (viewModel.presentationContext == PresentationContext.DEFAULT) {
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    parentFragmentManager.popBackStack()
                }
            })
        } else if (viewModel.isAnatomyDetailsSheet) {
            // Nearest ancestor fragment that handles results
            var fragment: Fragment? = parentFragment
            while (fragment != null && fragment !is ResultHandler) {
                fragment = fragment.parentFragment
            }
            (fragment as? ResultHandler)?.handleResult { parentFragmentManager.popBackStack() }
        }
    }

    /**
     * The mediator is detached before the adapter is cleared. The page callback is unregistered
     * while the binding still exists, and binding is nulled last because every earlier step reads
     * it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tabMediator?.detach()
        tabMediator = null
        binding?.toolbar?.setNavigationOnClickListener(null)
        pagerAdapter = null
        binding?.viewPager?.adapter = null
        binding?.tabLayout?.clearOnTabSelectedListeners()
        pageChangeCallback?.let {
            binding?.viewPager?.unregisterOnPageChangeCallback(it)
        }
        binding = null
    }

    /**
     * Handles the tabs names
     */
    private inner class TabTitles(val host: SubJointFragment) : TabLayoutMediator.TabConfigurationStrategy {
        /**
         * Position 0 (the movements page, OverviewPagerAdapter's first) is Movements. Every other position is In-depth Anatomy.
         */
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            when (position) {
                0 -> {
                    tab.text = host.getString(R.string.tab_title_movements)
                }
                else -> {
                    tab.text = host.getString(R.string.tab_title_in_depth_anatomy)
                }
            }
        }
    }

    /**
     * Page change callback registered on the view pager
     */
    private inner class PageTracker(val host: SubJointFragment) : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // No implementation required
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // No implementation required
        }
    }
}
