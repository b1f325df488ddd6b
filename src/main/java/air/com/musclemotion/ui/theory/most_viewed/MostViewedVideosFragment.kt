/*
 * Shows the most-viewed videos as a vertical list that the user can narrow by typing in a search
 * field, and opens a tapped video or the pricing screen. The view model loads the videos and
 * exposes loading, refreshing and video flows; the fragment collects them only while its view
 * exists and filters the loaded list locally by name. The typed text is kept in
 * viewModel.searchQuery, and the list is refiltered both when the text changes and whenever a
 * non-empty video list arrives. binding and collectJob belong to one view instance and are cleared
 * in onDestroyView.
 */
package air.com.musclemotion.ui.theory.most_viewed

import air.com.musclemotion.posture.R
import air.com.musclemotion.posture.databinding.FragmentMostViewedBinding
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ActivityCallback
import unnamed.BaseMainActivity
import unnamed.DeepLinkRoute
import unnamed.DeepLinkVideoCoroutine
import unnamed.EntryPoint
import unnamed.HiltFragment
import unnamed.MostViewedListAdapter
import unnamed.MixpanelAnalyticsEvents
import unnamed.MostViewedVideo
import unnamed.VideoListViewModel
import unnamed.VideoItemDecoration
import unnamed.ViewTreeListener
import unnamed.showKeyboard

@AndroidEntryPoint
class MostViewedVideosFragment : HiltFragment() {

    override val fragmentTag = "MostViewedVideosFragment"

    /**
     * Set between onCreateView and onDestroyView only; every use goes through safe calls, so
     * listeners or collectors that fire without a view do nothing.
     */
    private var binding: FragmentMostViewedBinding? = null

    lateinit var adapter: MostViewedListAdapter
    private val viewModel: VideoListViewModel by viewModels()

    /**
     * Non-null while this view already has a videos collector, so fetchVideos never starts a
     * second one for the same view.
     */
    private var collectJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMostViewedBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The list's collector ended with the view; the next view starts its own.
        collectJob = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callback = activity as ActivityCallback
        callback.showToolbar()
        callback.setToolbarTitle(getString(R.string.most_viewed))

        adapter = MostViewedListAdapter { video, _ ->
            openVideoDetail(video)
        }

        binding?.videoItemRecycler?.apply {
            // With no item animator, each list replacement during typing shows at once without
            // item animations.
            itemAnimator = null
            adapter = this@MostViewedVideosFragment.adapter
            addItemDecoration(
                VideoItemDecoration(
                    this@MostViewedVideosFragment.resources.getDimensionPixelSize(R.dimen.video_item_vertical_padding),
                    this@MostViewedVideosFragment.resources.getDimensionPixelSize(R.dimen._11sdp),
                    this@MostViewedVideosFragment.resources.getDimensionPixelSize(R.dimen._7sdp),
                    1
                )
            )
            layoutManager = LinearLayoutManager(
                this@MostViewedVideosFragment.context,
                LinearLayoutManager.VERTICAL,
                false
            )
        }

        // Launched in the view's scope, so the collector ends with the view; repeatOnLifecycle
        // pauses it whenever the fragment drops below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.loading.collect { proc ->
                    binding?.progressBar?.visibility = if (proc) View.VISIBLE else View.INVISIBLE
                    // The header hidden while the first list loads shows once it is there.
                    if (!proc && !viewModel.locked) binding?.headerContainer?.visibility = View.VISIBLE
                }
            }
        }

        // A locked view model starts with the header hidden and the spinner shown; the loading
        // collector reveals the header only when the view model is not locked.
        if (viewModel.locked) {
            binding?.headerContainer?.visibility = View.INVISIBLE
            binding?.progressBar?.visibility = View.VISIBLE
        }

        binding?.let {
            // The keyboard opens on the search field as soon as the view is created.
            it.searchView.secondary.showKeyboard()
        }
        // Clearing the text here fires onSearchTextChanged, which restores the full list when a
        // query had been stored.
        binding?.ivSearch?.setOnClickListener {
            binding?.let {
                it.searchView.secondary.setText("")
                it.layoutSearch.visibility = View.GONE
                it.searchView.secondary.requestFocus()
                it.searchView.secondary.showKeyboard()
            }
        }
        // Does the same as the search icon: clear, hide the no-results layout, refocus and reopen
        // the keyboard.
        binding?.searchView?.primary?.setOnClickListener {
            binding?.let {
                it.searchView.secondary.setText("")
                it.layoutSearch.visibility = View.GONE
                it.searchView.secondary.requestFocus()
                it.searchView.secondary.showKeyboard()
            }
        }
        binding?.searchView?.secondary?.doAfterTextChanged {
            onSearchTextChanged()
        }
        binding?.buttonCancel?.setOnClickListener { hideKeyboard() }
        binding?.searchView?.secondary?.setOnClickListener {
            binding?.let {
                it.searchView.secondary.setCursorVisible(true)
            }
        }
        // The search action or an Enter key-down hides the keyboard and consumes the event; any
        // other action returns false so the field handles it as usual.
        binding?.searchView?.secondary?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                // For an IME action the event is null, so isShiftPressed != true holds and the
                // keyboard hides; Shift+Enter falls through to false.
                if (event?.isShiftPressed != true) {
                    hideKeyboard()
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.refresh()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.refreshing.collect {
                    // Only turns the spinner off; the layout shows it itself when the user swipes,
                    // so a true value needs no action.
                    if (!it) { binding?.swipeRefreshLayout?.isRefreshing = false }
                }
            }
        }

        view.viewTreeObserver.let {
            if (it.isAlive) {
                it.addOnGlobalLayoutListener(
                    ViewTreeListener(view, this)
                )
            }
        }
        // Registered on the activity's fragment manager but tied to the view's lifecycle; each
        // "navigate_to_locked_item_result" result reloads the list.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "navigate_to_locked_item_result",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.refresh()
        }
        // The list shows the loaded videos (under the search text) from here on.
        fetchVideos(viewModel.searchQuery)
    }

    private fun openVideoDetail(video: MostViewedVideo) {
        MixpanelAnalyticsEvents.trackMostViewedVideoClick(
            EntryPoint.THEORY,
            video.categoryName,
            video.name,
            video.isLocked,
            video.subcategoryName,
            video.generalTheoryId,
            carouselName = getString(R.string.most_viewed),
            carouselIdentifier = "List",
            trackName = "All"
        )
        // A locked video leads to pricing; a free one opens the video screen with its item as the
        // server has it.
        if (video.isLocked) {
            findNavController().navigate(
                R.id.pricingFragment,
                bundleOf("triggerData" to PricingScreenTriggerData(PricingEntryPointTrigger.THEORY_VIDEO))
            )
            return
        }
        val openVideo = DeepLinkVideoCoroutine(requireActivity() as BaseMainActivity, video.id, null, DeepLinkRoute.THEORY_VIDEO, findNavController())
        // Runs in the view's scope, so opening the video is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch { openVideo(this) }
    }

    /**
     * query is used only for the load; the collector filters by whatever the search field shows
     * when videos arrive.
     */
    private fun fetchVideos(query: String) {
        if (collectJob == null) {
            collectJob = viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest drops an unfinished refilter when a newer list arrives; empty
                // emissions are skipped, so the adapter keeps its last list.
                viewModel.state.videos.collectLatest { result ->
                    if (result.isNotEmpty()) {
                        updateFilteredList(binding?.searchView?.secondary?.text?.toString() ?: "")
                    }
                }
            }
        }
        // A non-null loadJob means a load was already started, so a recreated view reuses it
        // instead of loading again.
        if (viewModel.loadJob != null) return
        viewModel.load(query)
    }

    /**
     * Case-insensitive substring match on the name: "KNEE" keeps "Anterior knee pain". An empty
     * query copies every video, and the result is always a new list, so submitList never receives
     * the same instance twice.
     */
    private fun filterVideos(query: String): ArrayList<MostViewedVideo> {
        val result = viewModel.state.videos.value

        val filteredList = ArrayList<MostViewedVideo>()

        if (query.isNotEmpty()) {
            filteredList.addAll(result.filter { it.name.lowercase().contains(query.lowercase()) })
        } else {
            filteredList.addAll(result)
        }
        return filteredList
    }

    /**
     * Non-empty text shows searchView.primary, stores the query, filters, shows layoutSearch when
     * nothing matches and scrolls to the top once the diff is applied.
     */
    private fun onSearchTextChanged() {
        val text = binding?.searchView?.secondary?.text
        if (text != null && text.isNotEmpty()) {
            binding?.searchView?.primary?.visibility = View.VISIBLE
            viewModel.searchQuery = text.toString()
            val filteredList = filterVideos(text.toString())
            binding?.layoutSearch?.visibility =
                if (text.isNotEmpty() && filteredList.isEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(filteredList) {
                binding?.videoItemRecycler?.scrollToPosition(0)
            }
        } else {
            binding?.searchView?.primary?.visibility = View.GONE
            // Empty text clears the stored query and restores the full list only when a query was
            // stored, so an already-empty field triggers no resubmit.
            if (viewModel.searchQuery.isNotEmpty()) {
                viewModel.searchQuery = text.toString()
                updateFilteredList(text.toString())
            }
        }
    }

    /**
     * Same filtering as a text change but without scrolling, so a list arriving from the view
     * model keeps the current scroll position.
     */
    private fun updateFilteredList(text: String) {
        val filteredList = filterVideos(text)
        binding?.run {
            layoutSearch.visibility = if (
                ((searchView.secondary.text?.toString()?.isNotEmpty() == true) && filteredList.isEmpty())
            ) View.VISIBLE else View.GONE
        }
        adapter.submitList(filteredList)
    }

    /**
     * Hides the cursor and closes the keyboard through the root view's window token; does nothing
     * when the view is gone.
     */
    private fun hideKeyboard() {
        binding?.let {
            it.searchView.secondary.setCursorVisible(false)
            val inputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                it.root.windowToken,
                0
            )
        }
    }
}
