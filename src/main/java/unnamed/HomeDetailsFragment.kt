/*
 * Shows a searchable list of videos for one content category and sets the toolbar title from the
 * view model's contentType. When the view is created, it cancels any running load and starts a new
 * one through the view model. It then sets up the RecyclerView adapter and the search field, and
 * collects two flows: selectionFlow refills the adapter, and uiState switches the progress and
 * refresh indicators. A search filters the view model's current videos by title, ignoring case,
 * and stores the query so later list emissions stay filtered. Clicks are routed by video type, and
 * the open hooks are empty here so subclasses can fill them.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class HomeDetailsFragment : HiltFragment() {

    val viewModel by viewModels<HomeDetailsViewModel>()

    /**
     * Set only between onCreateView and onDestroyView. Every later use goes through a safe call,
     * so callbacks that arrive after the view is gone do nothing.
     */
    private var binding: FragmentHomeDetailsBinding? = null

    final override val fragmentTag: String = "HomeDetailsFragment"
    /**
     * Non-null while a theory lookup is running, which blocks repeated theory clicks.
     */
    private var searchJob: Job? = null

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentHomeDetailsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the RecyclerView before the binding reference is dropped.
        binding?.rvVideoItems?.adapter = null
        binding = null
    }

    final override fun onResume() {
        super.onResume()
        (activity as? ActivityCallback)?.showToolbar()

        // An unknown or missing contentType gives an empty title rather than failing.
        val title = when (viewModel.contentType) {
            "type_most_popular" -> getString(R.string.most_popular)
            "type_new_content" -> getString(R.string.new_content)
            "type_recommended" -> getString(R.string.recommended_for_you)
            "type_recently_viewed" -> getString(R.string.recently_viewed)
            "type_trending_now" -> getString(R.string.trending_now)
            else -> ""
        }

        (activity as? ActivityCallback)?.setToolbarTitle(title)

    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start loading the content, replacing a load that is still running
        val model = viewModel
        model.updateState(UiState.Loading)
        // Cancelling first means at most one loadJob started from here is active. The refresh
        // listener below repeats the same three steps.
        model.loadJob?.cancel()
        model.loadJob = model.launchInScope { model.loadContent() }
        binding?.rvVideoItems?.apply {
            // Turns off item animations, so each resubmitted list appears without animating.
            itemAnimator = null
            val space = resources.getDimensionPixelSize(R.dimen._24sdp)
            val space7 = resources.getDimensionPixelSize(R.dimen._7sdp)
            addItemDecoration(VideoItemDecoration(space, space7, space7, 1))
        }

        binding?.rvVideoItems?.adapter = VideoAdapter {
            onVideoClicked(it)
        }

        // On a recreated view, the cancel button is shown again if content was already loaded.
        if (viewModel.hasLoaded) {
            binding?.buttonCancel?.visibility = View.VISIBLE
        }

        binding?.run {
            EditTextHelper.configure(searchView.editText)
            // Returning false lets the touch still reach the EditText's normal handling after
            // focus is requested.
            searchView.editText.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_DOWN) {
                    searchView.editText.requestFocus()
                }
                false
            }

            searchView.iconRight.setOnClickListener {
                hideKeyboard()
            }

            // Sets the search action in a posted runnable, so it is applied after the current pass
            // of setup has finished.
            searchView.editText.post {
                searchView.editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
            }

            buttonCancel.setOnClickListener {
                viewModel.onUserClickedOnTopicButton()
            }

            searchView.editText.setOnClickListener {
                viewModel.firstLoad = false
            }

            // Only the search action runs the filter and consumes the event; any other action is
            // left to the default handling.
            searchView.editText.setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchChanged(textView.text.toString())
                    hideKeyboard()
                    true
                } else {
                    false
                }
            }
            swipeRefreshLayout.setOnRefreshListener {
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Empty emissions are ignored, so the adapter keeps its last list. When a restore is
            // pending and a model is selected, the emitted list is shown once and the flag is
            // cleared. Otherwise the list shown comes from filterVideos, which reads videoState
            // rather than the emitted list.
            viewModel.selectionFlow.collect { list ->
                if (list.isNotEmpty()) {
                    if (viewModel.shouldRestoreAdapter && viewModel.selectedModel != null) {
                        (binding?.rvVideoItems?.adapter as? VideoAdapter)?.submitListWithCallback(list) {}
                        viewModel.shouldRestoreAdapter = false
                    } else {
                        (binding?.rvVideoItems?.adapter as? VideoAdapter)?.submitListWithCallback(filterVideos(viewModel.searchQuery)) {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Error only stops the refresh spinner and leaves the progress view as it is; Idle
            // hides both indicators.
            viewModel.uiState.collect {
                when (it) {
                    is UiState.Error -> {
                        binding?.swipeRefreshLayout?.isRefreshing = false
                    }
                    UiState.Idle -> {
                        binding?.progress?.visibility = View.GONE
                        binding?.swipeRefreshLayout?.isRefreshing = false
                    }

                    UiState.Loading -> {
                        binding?.progress?.visibility = View.VISIBLE
                    }
                }
            }
        }

        activity?.supportFragmentManager?.apply {
            // When the locked-item result arrives, the list reloads with the refresh spinner
            // shown.
            setFragmentResultListener("navigate_to_locked_item_result", viewLifecycleOwner) { _, _ ->
                binding?.swipeRefreshLayout?.isRefreshing = true
                val refreshModel = viewModel
                refreshModel.updateState(UiState.Loading)
                refreshModel.loadJob?.cancel()
                refreshModel.loadJob = refreshModel.launchInScope { refreshModel.loadContent() }
            }
        }
    }

    open fun onItemsFiltered(query: String, items: ArrayList<*>?) {
    }

    fun hideKeyboard() {
        val binding = binding ?: return
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Matches case-insensitive substrings. For example, query "Neck" keeps a title "neck stretch".
     * An empty query returns a copy of every video.
     */
    fun filterVideos(query: String): ArrayList<Video> {
        val videoList = viewModel.videoState.videos.value

        if (query.isNotEmpty()) {
            val lowerCaseQuery = query.lowercase()
            val filteredVideos = videoList.filter { video ->
                video.title.lowercase().contains(lowerCaseQuery)
            }
            return ArrayList(filteredVideos)
        }

        return ArrayList(videoList)
    }

    fun onVideoClicked(video: Video) {
        when (video.type) {
            "theory" -> {
                val selectedVideo: String = video.id

                // A null section is passed on as an empty string.
                val section = video.section ?: ""

                // While searchJob runs, further theory clicks stop here; it is cleared once its
                // item opened (or the view went). Empty ids are also ignored.
                if (searchJob != null || selectedVideo.isEmpty()) return

                // The finally block clears searchJob after success, failure or cancellation, and
                // the job is cancelled when the view's lifecycle scope ends.
                searchJob = viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        val item = viewModel.observeTheory(selectedVideo, section)
                        openContentItem(this@HomeDetailsFragment, item, item.sectionId, listOf(item))
                    } finally {
                        searchJob = null
                    }
                }
                // The theory item is requested only once
                val model = viewModel
                // This fragment never clears theoryJob, so any later theory click returns here
                // without calling loadTheoryItem again.
                if (model.theoryJob != null) return
                model.theoryJob = model.launchJob { model.loadTheoryItem(selectedVideo, section) }
            }

            "skeletal", "muscular", "bones" -> {
                openMedia(video.target, EntryPoint.EXTERNAL)
            }

            "exercise" -> {
                openExercise(video.target)
            }

            "mmplan" -> {
            }
        }
    }

    open fun openExercise(id: String) {
    }

    /**
     * Sets firstLoad to true on every call. A non-empty query shows the clear icon, stores the
     * query and scrolls to the top once the filtered list is committed. An empty query hides the
     * icon and refilters only if a query was stored before: "" after "arm" restores the full list,
     * while "" after "" does nothing.
     */
    fun onSearchChanged(query: String) {
        viewModel.firstLoad = true
        if (query.isNotEmpty()) {
            binding?.searchView?.iconRight?.visibility = View.VISIBLE
            viewModel.searchQuery = query
            (binding?.rvVideoItems?.adapter as? VideoAdapter)?.submitListWithCallback(filterVideos(query)) {
                binding?.rvVideoItems?.scrollToPosition(0)
            }
        } else {
            binding?.searchView?.iconRight?.visibility = View.GONE
            if (viewModel.searchQuery.isNotEmpty()) {
                viewModel.searchQuery = query
                applyFilter(query)
            }
        }
    }

    /**
     * The scroll to position 0 runs in the commit callback, so it applies to the new list.
     */
    fun applyFilter(query: String) {
        val filteredVideos = filterVideos(query)
        (binding?.rvVideoItems?.adapter as? VideoAdapter)?.submitListWithCallback(filteredVideos) {
            binding?.rvVideoItems?.scrollToPosition(0)
        }
    }


    open fun openMedia(type: String, source: EntryPoint) {
    }

}
