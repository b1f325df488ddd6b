/*
 * Shows a chapter's category list with an optional intro video card, a search field and
 * pull-to-refresh, all driven by TheorySectionCategoriesViewModel. onViewCreated picks the toolbar
 * title, back handling and analytics name from viewModel.chapter. It then collects the view
 * model's page, chapter, loading and navigation flows into the binding for as long as the view
 * lives. The binding exists only from onCreateView until onDestroyView, so every use goes through
 * a null-safe access. An offset listener records app bar expansion and onStart restores it, and on
 * view destruction the first intro video's playback is logged before the binding is dropped.
 */
package air.com.musclemotion.ui.theory_section

import air.com.musclemotion.posture.R
import air.com.musclemotion.posture.databinding.FragmentTheorySectionCategoriesBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import unnamed.ActivityCallback
import unnamed.HiltFragment
import unnamed.BaseMainActivity
import unnamed.IntroductionPage
import unnamed.PlayerControls
import unnamed.TheorySectionCategoriesViewModel
import unnamed.TheoryCategoriesAdapter
import unnamed.trackIntroVideoView
import unnamed.trackScreenView

@AndroidEntryPoint
class TheorySectionCategoriesFragment : HiltFragment() {

    /**
     * Null outside the view's lifetime; listeners such as the bottom navigation one can still fire
     * after the view is gone, so every access must tolerate null.
     */
    private var binding: FragmentTheorySectionCategoriesBinding? = null

    private val viewModel by viewModels<TheorySectionCategoriesViewModel>()

    /**
     * Starts true, so a new fragment shows the app bar expanded; offsetListener updates it and
     * onStart applies it.
     */
    private var appBarExpanded: Boolean = true

    /**
     * Finds the page's index in the view model's page list, asks the card's fragment at that
     * index, if it is a PlayerControls, for getCurrentIndex and getDuration, and tracks them only
     * when the duration is positive.
     */
    private fun logVideoPosition(
        introductionPage: IntroductionPage?,
    ) {
        val binding = binding ?: return

        with(binding.introductionVideoCardView) {
            if (viewModel.introductionVideos.pages.value.isNotEmpty() && introductionPage != null) {
                val videoIndex = viewModel.introductionVideos.pages.value.indexOf(introductionPage)

                // The index is checked against the card's introVideos size, so a page list that
                // has grown ahead of the card yields no fragment and both values fall back to 0.
                val videoPage = videoIndex
                    .takeIf { it < introVideos.size }
                    ?.let { getFragmentAt(it) as? PlayerControls }
                val currentPosition = videoPage?.getCurrentIndex() ?: 0

                val totalDuration = videoIndex
                    .takeIf { it < introVideos.size }
                    ?.let { getFragmentAt(it) as? PlayerControls }
                    ?.getDuration() ?: 0

                // A duration of 0, for example when no PlayerControls page answered, sends
                // nothing.
                if (totalDuration > 0) {
                    introductionPage.videoName.trackIntroVideoView(currentPosition, totalDuration, viewModel.introVideoTrackingFlag)
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTheorySectionCategoriesBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Must run before the binding is cleared, because logVideoPosition returns early without
        // one; only the first page is reported.
        logVideoPosition(
            viewModel.introductionVideos.pages.value.firstOrNull()
        )

        binding = null
    }

    override fun onStart() {
        super.onStart()

        // Restores the expansion recorded by offsetListener before the view was stopped.
        binding?.appBar?.setExpanded(appBarExpanded)
    }

    override fun onResume() {
        super.onResume()

        // Paired with the removal in onStop, so the listener is attached only while the fragment
        // is visible.
        binding?.appBar?.addOnOffsetChangedListener(offsetListener)

        val mainActivity = activity as? BaseMainActivity
        // Reselecting the current bottom tab scrolls the list back to the top.
        mainActivity?.binding?.bottomNavigation
            ?.setOnItemReselectedListener { binding?.rvYogaExercises?.smoothScrollToPosition(0) }
    }

    override fun onStop() {
        super.onStop()

        binding?.appBar?.removeOnOffsetChangedListener(offsetListener)
    }

    override fun isCollapsible(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? ActivityCallback)?.apply {
            // A sub-screen hides the tabs container and gets a back arrow below.
            if (viewModel.isSubScreen) {
                hideTabsContainer()
            } else {
                showTabsContainer()
            }
        }


        // A chapter without a case gets an empty title; for example "kinesiology" has an analytics
        // name below but no title here.
        val title = when(viewModel.chapter) {

            "therapeutics" -> getString(R.string.exercises_tab)
            "asanas" -> getString(R.string.asanas)
            "therapeutic_asanas" -> getString(R.string.exercises_tab)
            "therapeutics_exercises" -> getString(R.string.exercises_tab)
            else -> ""

        }
        (activity as? ActivityCallback)?.run {
            setToolbarTitle(title)
            showToolbar()
        }

        // On a sub-screen the toolbar arrow and system back both pop the back stack; the callback
        // is bound to viewLifecycleOwner, so it is dropped with the view.
        if (
            viewModel.isSubScreen
        ) {
            (activity as? ActivityCallback)?.run {
                mainToolbar.apply {
                    setNavigationIcon(R.drawable.ic_back)
                    setNavigationOnClickListener { parentFragmentManager.popBackStack() }
                }
            }

            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        parentFragmentManager.popBackStack()
                    }
                },
            )
        }

        val analyticsScreenName = when (viewModel.chapter) {
            "therapeutics" -> "Exercises"
            "kinesiology" -> "Kinesiology Sub Chapter"
            "asanas" -> "Asanas"
            "therapeutic_asanas" -> "Exercises"
            "postural_tests" -> "General Assessment Sub Chapter"
            "postural" -> "Postural Disorder Sub Chapter"
            "treatment_theory" -> "Treatment Theory Sub Chapter"
            else -> ""
        }

        // Unmapped chapters send no screen view.
        if (analyticsScreenName.isNotEmpty()) {
            analyticsScreenName.trackScreenView("")
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.introductionVideos.pages.collect {

                // Each emission hides the card when the list is empty and hands the card this
                // fragment and the pages.
                binding?.introductionVideoCardView?.apply {
                    visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    setParentFragment(this@TheorySectionCategoriesFragment)
                    setIntroVideosData(it)
                }
            }
        }

        // The adapter is set before the chapters collector starts, because that collector only
        // submits when the cast to TheoryCategoriesAdapter succeeds.
        binding?.rvYogaExercises?.adapter = TheoryCategoriesAdapter { chapter ->
            viewModel.onChapterClick(chapter)
        }

        binding?.swipeRefreshLayout?.setOnRefreshListener { viewModel.refresh() }

        // A category or the search field opens the screen the view model names.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each event is a pair of destination id and arguments passed straight to the nav
            // controller.
            viewModel.navigationEvents.collect { (destinationId, args) ->
                findNavController().navigate(destinationId, args)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chapters.collect { chapters ->
                (binding?.rvYogaExercises?.adapter as? TheoryCategoriesAdapter)?.submitList(chapters)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The refresh spinner mirrors the view model's loading state, including loads that did
            // not start from a swipe.
            viewModel.isLoading.collect { isLoading ->
                binding?.swipeRefreshLayout?.isRefreshing = isLoading
            }
        }

        // Returning true consumes every touch, so the field takes no input itself, and only
        // ACTION_UP triggers the search, once per tap.
        binding?.layoutSearch?.etSearch?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                viewModel.onSearchClick()
            }
            true
        }
    }

    // Remembers whether the app bar is fully expanded so it can be restored in onStart
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        appBarExpanded = verticalOffset == 0
    }

}
