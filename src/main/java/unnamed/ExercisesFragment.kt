package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.ChipGroup
import java.util.Timer
import kotlinx.coroutines.launch

@TypeTarget
class ExercisesFragment : BaseScreenFragment() {
    var binding: FragmentAllExercisesBinding? = null
    var adapter: MainListAdapter? = null
    var searchTimer: Timer? = null
    var refreshTimer: Timer? = null
    val tracingEnabled: Boolean = true
    val screenName: String = "ExercisesFragment"

    override fun isTracingEnabled(): Boolean = tracingEnabled

    override val traceName: String?
        get() = screenName

    val viewModel: ExercisesSharedViewModel by viewModels()

    fun navigateToExerciseDetails(movementId: String) {
        navigate(findNavController(), findNavController().backStack.last()?.target?.id, R.id.ExerciseDetailsFragment,
            NavigationAction.create(movementId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repository = viewModel.repository
        repository.volume = repository.currentSession + 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container, because the fragment manager attaches the returned view.
        val view: View = inflater.inflate(R.layout.fragment_all_exercises, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.chip_group
        val chipGroup: ChipGroup? = find(R.id.chip_group, view)
        if (chipGroup != null) {
            missingId = R.id.chip_layout
            val chipLayout: LinearLayout? = find(R.id.chip_layout, view)
            if (chipLayout != null) {
                missingId = R.id.emptyListPlaceholder
                val placeholderView: View? = find(R.id.emptyListPlaceholder, view)
                if (placeholderView != null) {
                    val emptyListPlaceholder = EmptyListPlaceHolder.fromView(placeholderView)
                    missingId = R.id.exercisesRecycler
                    val recyclerView: RecyclerView? = find(R.id.exercisesRecycler, view)
                    if (recyclerView != null) {
                        missingId = R.id.progressBar
                        val progressBar: MMProgressBar? = find(R.id.progressBar, view)
                        if (progressBar != null) {
                            missingId = R.id.searchViewWithFilter
                            val searchViewRoot: View? = find(R.id.searchViewWithFilter, view)
                            if (searchViewRoot != null) {
                                val searchView = SearchHeader.bind(searchViewRoot)
                                missingId = R.id.swipeToRefresh
                                val swipeRefreshLayout: SwipeRefreshLayout? = find(R.id.swipeToRefresh, view)
                                if (swipeRefreshLayout != null) {
                                    // The layout root must be a LinearLayout, or this cast throws.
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
        // Reached only when a lookup returned null. missingId holds the first ID not found.
        fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while the binding is still reachable, because it is nulled
        // below.
        binding?.let { (it.container as RecyclerView).adapter = null }
        // Cancelled and dropped with the view, so no scheduled task outlives it.
        searchTimer?.cancel()
        refreshTimer?.cancel()
        searchTimer = null
        refreshTimer = null
        // The search text is read before the binding is cleared. The deeplink is reapplied only
        // when the text is non-empty, and fromDeeplink is cleared either way.
        binding?.let {
            val searchInput = (((it.searchBar as SearchHeader).inputView as SearchInputBinding).primary as AppCompatEditText).text
            if (searchInput != null && searchInput.length>0)
                viewModel.applyDeeplink(viewModel.fromDeeplink)
        }
        viewModel.fromDeeplink=null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val callback = activity as? ActivityCallback
        callback?.setScreenTitle(getString(R.string.exercises_tab))
        // The main navigation is hidden in nested mode.
        callback?.setMainNavigationVisible(!viewModel.isNested)

        if (viewModel.isNested) {
            val listCallback = activity as? ActivityCallback
            if (listCallback != null) {
                val toolbar: Toolbar = listCallback.getToolbar()
                toolbar.setNavigationIcon(R.drawable.ic_back)
                toolbar.setNavigationOnClickListener(ExercisesClickListener(this, 0))
            }
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressHandler(this, 5))
        }
        viewModel.onEvent(DismissableEvent)
        (activity as? BaseMainActivity)?.setPendingAction(FragmentAction(this, 13))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger2.logEvent("Exercises", "")
        (activity as? HostActivityFacade)?.let {
            if (viewModel.isNested) it.enterNestedMode()
            else it.enterRootMode()
        }
        val exercisesViewModel = viewModel
        // The previous load is cancelled first, so only one load job is kept.
        exercisesViewModel.loadJob?.cancel(null)
        exercisesViewModel.loadJob = launchInViewModel(exercisesViewModel, ExercisesLoadCoroutine(exercisesViewModel, null, 0))

        binding?.let {
            val searchInput = ((it.searchBar as SearchHeader).inputView as SearchInputBinding).primary as AppCompatEditText
            searchInput.hint = getString(R.string.search_exercise)
        }

        val listAdapter = MainListAdapter(ExerciseItemCallback(this, 15))
        adapter = listAdapter

        binding?.let { (it.container as RecyclerView).adapter = listAdapter }

        // Vertical and not reversed.
        binding?.let { (it.container as RecyclerView).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false) }

        binding?.let { configure(it.container as RecyclerView, null) }

        binding?.let {
            val recyclerView = it.container as RecyclerView
            val verticalPadding = resources.getDimensionPixelSize(R.dimen.video_item_vertical_padding)
            val itemSpacing = resources.getDimensionPixelSize(R.dimen._7sdp)
            recyclerView.addItemDecoration(FixedVerticalDecoration(null, itemSpacing, verticalPadding, null, 9))
        }

        // Coroutines in this scope are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = FragmentCoroutine(this, null, 28))

        binding?.let {
            ((it.emptyView as EmptyListPlaceHolder).actionButton as CustomRippleMaterialButton).setOnClickListener(ExercisesClickListener(this, 3))
        }

        viewLifecycleOwner.lifecycleScope.launch(block = ExercisesCoroutine(this, null, 0))

        // Registered on the activity's fragment manager under this key and removed with the view
        // lifecycle.
        activity?.supportFragmentManager?.setFragmentResultListener("navigate_to_locked_item_result", viewLifecycleOwner, ExercisesResultListener(this, 1))
        binding?.let { (it.swipeLayout as SwipeRefreshLayout).setOnRefreshListener(ExercisesResultListener(this, 0)) }
        binding?.let { setupClick((it.searchBar as SearchHeader).filterFrame as FrameLayout, ExercisesFilterCallback(this, 0)) }

        viewLifecycleOwner.lifecycleScope.launch(block = ExercisesCoroutine(this, null, 1))

        binding?.let {
            setupInput(((it.searchBar as SearchHeader).inputView as SearchInputBinding).primary as AppCompatEditText)
        }
        binding?.let {
            (((it.searchBar as SearchHeader).inputView as SearchInputBinding).primary as AppCompatEditText).addTextChangedListener(SearchTextWatcher(this, 5))
        }
        binding?.let {
            (((it.searchBar as SearchHeader).inputView as SearchInputBinding).primary as AppCompatEditText).setOnEditorActionListener(EditorActionHandler(this, 6))
        }
        binding?.let {
            (((it.searchBar as SearchHeader).inputView as SearchInputBinding).secondary as ImageView).setOnClickListener(ExercisesClickListener(this, 4))
        }
        binding?.let {
            (((it.searchBar as SearchHeader).inputView as SearchInputBinding).primary as AppCompatEditText).setOnClickListener(ExercisesClickListener(this, 5))
        }

        // Integer division gives how many max-width chips fit after subtracting _63sdp. For
        // example, (1080 - 189) / 300 = 2.
        val width = (resources.displayMetrics.widthPixels - resources.getDimensionPixelSize(R.dimen._63sdp)) / resources.getDimensionPixelSize(
            R.dimen.max_chip_width
        )
        viewLifecycleOwner.lifecycleScope.launch(block = ChipRowsCoroutine(this, width, null, 2))

        viewLifecycleOwner.lifecycleScope.launch(block = ExercisesCoroutine(this, null, 3))
    }
}
