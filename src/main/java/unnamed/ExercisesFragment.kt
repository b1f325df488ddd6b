/*
 * Shows the searchable, filterable exercise list and opens an exercise's details when one is
 * picked. onCreateView builds the binding by looking up each required view. onViewCreated starts a
 * search with the stored query, then wires the search field, filter chips, pull-to-refresh and
 * empty placeholder. Each of these ends in search(), which asks the view model to refresh. Results
 * come back through viewModel.searchEvents into showExercises, and applied filters come back
 * through viewModel.filters into showFilterChips. The query and filters live in the view model, so
 * a recreated view shows them again.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.schedule
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

/** The search field of the exercise list: the text, its clear icon and the filter button beside it. */
class SearchHeader(@JvmField val root: View, @JvmField val inputView: SearchViewBinding, @JvmField val filterFrame: FrameLayout) {
    /**
     * bind finds the search field, clear icon and filter frame inside root with requireViewById,
     * which throws when an id is absent instead of returning null as the lookups in onCreateView
     * do.
     */
    companion object {
        @JvmStatic
        fun bind(root: View): SearchHeader = SearchHeader(
            root,
            SearchViewBinding(root.requireViewById(R.id.et_search), root.requireViewById(R.id.iv_clear)),
            root.requireViewById(R.id.fl_filter),
        )
    }
}

/** The views of fragment_all_exercises. */
class FragmentAllExercisesBinding(
    @JvmField val root: LinearLayout,
    @JvmField val selectedFilters: ChipGroup,
    @JvmField val selectedFiltersLayout: LinearLayout,
    @JvmField val emptyView: EmptyListPlaceholderBinding,
    @JvmField val container: RecyclerView,
    @JvmField val progressBar: MMProgressBar,
    @JvmField val searchBar: SearchHeader,
    @JvmField val swipeLayout: SwipeRefreshLayout,
)

@TypeTarget
class ExercisesFragment : HiltFragment() {
    @Inject
    lateinit var logManager: LogManager

    @Inject
    lateinit var appContext: Context

    /**
     * Non-null only from a successful onCreateView until onDestroyView; every use goes through
     * binding?., so callbacks arriving after the view is gone do nothing.
     */
    var binding: FragmentAllExercisesBinding? = null
    var adapter: MainListAdapter? = null
    /**
     * Holds the pending debounced search, replaced on each keystroke and cancelled with the view.
     */
    var searchTimer: Timer? = null
    var refreshTimer: Timer? = null
    val tracingEnabled: Boolean = true
    override val screenName: String = "ExercisesFragment"

    override fun isTracingEnabled(): Boolean = tracingEnabled

    val traceName: String?
        get() = screenName

    val viewModel: ExercisesSharedViewModel by viewModels()

    fun navigateToExerciseDetails(movementId: String) {
        // Uses destination id 0 when the controller has no current destination.
        navigateIfCurrentDefaults(findNavController(), findNavController().currentDestination?.id ?: 0, R.id.ExerciseDetailsFragment,
            bundleOf("exerciseId" to movementId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repository = viewModel.repository
        // Raises the stored view count once per fragment creation, not per view creation, so
        // returning from the back stack does not count again.
        repository.setExerciseViewCount(repository.getExerciseViewCount() + 1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_all_exercises, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.chip_group
        // Each lookup runs only if the previous one succeeded and first sets missingId, so when
        // the chain breaks missingId names the first view not found; a missing chip_layout, for
        // example, leaves it at R.id.chip_layout.
        val chipGroup: ChipGroup? = ViewBindings.findChildViewById(view, R.id.chip_group)
        if (chipGroup != null) {
            missingId = R.id.chip_layout
            val chipLayout: LinearLayout? = ViewBindings.findChildViewById(view, R.id.chip_layout)
            if (chipLayout != null) {
                missingId = R.id.emptyListPlaceholder
                val placeholderView: View? = ViewBindings.findChildViewById(view, R.id.emptyListPlaceholder)
                if (placeholderView != null) {
                    val emptyListPlaceholder = EmptyListPlaceholderBinding(placeholderView,
                        placeholderView.requireViewById(R.id.tv_empty_title), placeholderView.requireViewById(R.id.btn_empty_action))
                    missingId = R.id.exercisesRecycler
                    val recyclerView: RecyclerView? = ViewBindings.findChildViewById(view, R.id.exercisesRecycler)
                    if (recyclerView != null) {
                        missingId = R.id.progressBar
                        val progressBar: MMProgressBar? = ViewBindings.findChildViewById(view, R.id.progressBar)
                        if (progressBar != null) {
                            missingId = R.id.searchViewWithFilter
                            val searchViewRoot: View? = ViewBindings.findChildViewById(view, R.id.searchViewWithFilter)
                            if (searchViewRoot != null) {
                                val searchView = SearchHeader.bind(searchViewRoot)
                                missingId = R.id.swipeToRefresh
                                val swipeRefreshLayout: SwipeRefreshLayout? = ViewBindings.findChildViewById(view, R.id.swipeToRefresh)
                                if (swipeRefreshLayout != null) {
                                    // The layout's root must be a LinearLayout, or this cast
                                    // throws.
                                    val root = view as LinearLayout
                                    binding = (FragmentAllExercisesBinding(
                                        root,
                                        chipGroup,
                                        chipLayout,
                                        emptyListPlaceholder,
                                        recyclerView,
                                        progressBar,
                                        searchView,
                                        swipeRefreshLayout,
                                    ))
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; returning null leaves binding unset, so no view
        // callbacks are wired.
        ViewErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter lets the destroyed RecyclerView drop it; the fragment's adapter
        // field is replaced in the next onViewCreated.
        binding?.let { it.container.adapter = null }
        // Cancelling the timers stops a scheduled search from firing after the view is gone.
        searchTimer?.cancel()
        refreshTimer?.cancel()
        searchTimer = null
        refreshTimer = null
        // The search text stays in the view model (searchQuery), so the list comes back with it.
        binding = null
    }

    private var backCallback: NavigationAction? = null

    override fun onResume() {
        super.onResume()
        val callback = activity as? ActivityCallback
        callback?.setToolbarTitle(getString(R.string.exercises_tab))
        // The main navigation is hidden in nested mode (the list was opened from a deeplink).
        if (viewModel.fromDeeplink) callback?.hideTabsContainer() else callback?.showTabsContainer()

        if (viewModel.fromDeeplink) {
            val listCallback = activity as? ActivityCallback
            if (listCallback != null) {
                val toolbar: Toolbar = listCallback.getMainToolbar()
                toolbar.setNavigationIcon(R.drawable.ic_back)
                toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            }
            // Removing the earlier callback first leaves exactly one registered, however often the
            // screen resumes.
            backCallback?.remove()
            // Tied to viewLifecycleOwner, so the dispatcher drops it when the view is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, NavigationAction(this, 5).also { backCallback = it })
        }
        // The list searches again, with the filters a sheet may have changed meanwhile.
        viewModel.onEvent(DismissableEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelEvents.trackScreenView("Exercises", "")
        (activity as? ActivityCallback)?.showToolbar()
        val exercisesViewModel = viewModel
        // Cancelling the previous load job first keeps a recreated view from leaving two loads
        // running at once.
        exercisesViewModel.loadJob?.cancel(null)
        exercisesViewModel.loadJob = exercisesViewModel.searchExercises(exercisesViewModel.searchQuery, null)

        binding?.let {
            val searchInput = it.searchBar.inputView.etSearch
            searchInput.hint = getString(R.string.search_exercise)
            // Set before the TextWatcher is attached, so restoring the stored query does not
            // schedule a search.
            searchInput.setText(viewModel.searchQuery)
        }

        // The adapter gets openExercise as its callback for picked exercises.
        val listAdapter = MainListAdapter(::openExercise)
        adapter = listAdapter

        binding?.let { it.container.adapter = listAdapter }

        binding?.let { it.container.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false) }

        binding?.let {
            val recyclerView = it.container
            val verticalPadding = resources.getDimensionPixelSize(R.dimen.video_item_vertical_padding)
            val itemSpacing = resources.getDimensionPixelSize(R.dimen._7sdp)
            recyclerView.setPadding(itemSpacing, verticalPadding, itemSpacing, verticalPadding)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so collection stops with the view; each emission
            // replaces the whole list.
            viewModel.searchEvents.collect { results -> showExercises(results as List<*>) }
        }

        binding?.let {
            // The placeholder's button clears the search and the filters.
            it.emptyView.btnAction.setText(R.string.clear)
            it.emptyView.btnAction.setOnClickListener { _ ->
                viewModel.resetFilters()
                binding?.searchBar?.inputView?.etSearch?.setText("")
            }
        }

        // A sheet closed or the screen came back: search again with the applied filters.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filterEvents.collect { event -> if (event is DismissableEvent) search() }
        }

        // Registered on the activity's fragment manager under this key and removed with the view
        // lifecycle. A bought item is no longer locked, so the list is loaded again.
        activity?.supportFragmentManager?.setFragmentResultListener("navigate_to_locked_item_result", viewLifecycleOwner) { _, _ -> search() }
        binding?.let {
            it.swipeLayout.setOnRefreshListener {
                // The stored exercises and filters are brought up to the server's, then the list
                // searches again; the indicator goes off at once, without waiting for that work.
                viewModel.startFlowCollection(LoadFiltersCoroutine(viewModel, null, 2))
                binding?.swipeLayout?.isRefreshing = false
            }
        }
        // The sheet is shown through childFragmentManager under the tag filter_bottom_sheet.
        binding?.let { it.searchBar.filterFrame.setOnClickListener { FilterBottomSheetFragment().show(childFragmentManager, "filter_bottom_sheet") } }

        binding?.let {
            it.searchBar.inputView.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The clear icon shows only while the field holds text.
                    binding?.searchBar?.inputView?.ivClear?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // Text equal to the stored query ends here, so setting the same text again,
                    // for example "" when the query is already empty, starts no search.
                    if (s.toString() == viewModel.searchQuery) return
                    viewModel.searchQuery = s.toString()
                    // Typing restarts the wait, so the search runs once the text settles.
                    searchTimer?.cancel()
                    // Timer runs its task on its own thread, so the search is posted back to the
                    // UI thread; with no activity attached, the search is skipped. Typing "ab"
                    // quickly runs one search, 500 ms after the "b".
                    searchTimer = Timer().apply { schedule(SEARCH_DELAY_MS) { activity?.runOnUiThread { search() } } }
                }
            })
        }
        binding?.let {
            // The keyboard's action key searches at once; returning true marks the action as
            // handled.
            it.searchBar.inputView.etSearch.setOnEditorActionListener { field, _, _ ->
                field.hideKeyboard()
                search()
                true
            }
        }
        binding?.let {
            it.searchBar.inputView.ivClear.setOnClickListener { binding?.searchBar?.inputView?.etSearch?.setText("") }
        }
        binding?.let {
            // A tap on the field turns its cursor on.
            it.searchBar.inputView.etSearch.setOnClickListener { field -> (field as EditText).isCursorVisible = true }
        }

        // Integer division gives how many full-width chips fit, for example (1080 - 189) / 270 =
        // 3; this count is passed to showFilterChips as maxChips.
        val width = (resources.displayMetrics.widthPixels - resources.getDimensionPixelSize(R.dimen._63sdp)) / resources.getDimensionPixelSize(
            R.dimen.max_chip_width
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // A change of the applied filters (a sheet closed, a chip removed) searches again.
            viewModel.filters.collectIndexed { index, filters ->
                showFilterChips(filters.toList(), width)
                if (index > 0) search()
            }
        }
    }

    /** Searches with the current query and the applied filters. */
    fun search() = viewModel.refresh()

    /** Shows the found exercises; the placeholder shows for an empty result of a search or a filter. */
    private fun showExercises(results: List<*>) {
        // Every element must be an ItemPreview, or the cast throws.
        val previews = results.map { it as ItemPreview }
        val listAdapter = adapter ?: return
        // Previews are mapped to BaseVideoItem, and notifyDataSetChanged redraws every row.
        listAdapter.dataList = previews.map { BaseVideoItem(it.itemId, it.name, it.thumbnailUrl, it.isLocked, it.isSaved) }
        listAdapter.notifyDataSetChanged()
        val binding = binding ?: return
        binding.progressBar.visibility = View.GONE
        // An empty result with no query and no filter hides the placeholder, so only an empty
        // search or filter result shows it.
        val searching = viewModel.filters.value.isNotEmpty() || viewModel.searchQuery.isNotEmpty()
        binding.emptyView.root.visibility = if (previews.isEmpty() && searching) View.VISIBLE else View.GONE
    }

    /**
     * The applied filters as chips: as many as fit ([maxChips]), then one chip counting the rest;
     * a tap shows them all in FilterChipsSheet. The row hides when no filter is applied.
     */
    private fun showFilterChips(filters: List<ExerciseFilter>, maxChips: Int) {
        val binding = binding ?: return
        binding.selectedFiltersLayout.visibility = if (filters.isEmpty()) View.GONE else View.VISIBLE
        val group = binding.selectedFilters
        // Chips are rebuilt from scratch on each call, so removed filters disappear.
        group.removeAllViews()
        for (filter in filters) {
            val chip = Chip(requireContext())
            chip.setChipDrawable(ChipDrawable.createFromAttributes(requireContext(), null, 0, R.style.FilterChipStyle))
            chip.setOnClickListener { FilterChipsSheet().show(childFragmentManager, "filter_chips_sheet") }
            // childCount counts the titled chips added so far, because the counter chip is added
            // last.
            if (group.childCount < maxChips) {
                chip.text = filter.title
                chip.maxWidth = resources.getDimensionPixelSize(R.dimen.max_chip_width)
                chip.maxLines = 1
                chip.ellipsize = TextUtils.TruncateAt.END
                // The close icon's handler receives this fragment, the chip and its filter.
                chip.setOnCloseIconClickListener(MultiActionClickListener(this, chip, filter))
                group.addView(chip)
            } else {
                // Example: 7 filters with 3 chips shown give "4+".
                chip.text = "${filters.size - group.childCount}+"
                chip.isCloseIconVisible = false
                group.addView(chip)
                // Stopping after the counter chip leaves at most maxChips + 1 chips; with maxChips
                // 0, only the counter chip appears, showing the total.
                return
            }
        }
    }

    /** Opens an exercise of the list; the pick is reported with the search that found it. */
    private fun openExercise(exerciseId: String) {
        // Looks up the tapped exercise in the latest results; firstOrNull passes null when the id
        // is not among them.
        val results = viewModel.searchEvents.value as List<*>
        viewModel.updateSelectedExercise(results.firstOrNull { (it as ItemPreview).itemId == exerciseId } as ItemPreview?)
        navigateToExerciseDetails(exerciseId)
    }

    private companion object {
        /**
         * Wait after the last keystroke before the debounced search runs.
         */
        const val SEARCH_DELAY_MS = 500L
    }
}
