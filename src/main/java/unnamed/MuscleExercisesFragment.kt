/*
 * Shows a muscle's exercises in a grid with category tabs, a search field and a favorites toggle.
 * View-model flows are collected in the view lifecycle scope and pushed into the adapter, progress
 * bar, tabs, favorite icon and grid span. User input goes the other way: search text, tab picks
 * and the favorites click update the view model and usually call reloadVideoItems. The
 * presentation context picks the progress colour and whether the title goes to the activity
 * toolbar or to a parent ResultHandler. It also decides which context the details screen receives.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.text.Editable
import android.text.TextWatcher
import javax.inject.Inject
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MuscleExercisesFragment : HiltFragment() {

    override val screenName: String = "MuscleExercisesFragment"

    @Inject
    lateinit var logManager: LogManager

    @Inject
    lateinit var appContext: Context
    /**
     * Scoped to this fragment, so it outlives view recreation while the binding does not.
     */
    val viewModel: MuscleExercisesViewModel by viewModels()
    /**
     * Valid only between onCreateView and onDestroyView, so every access is null-safe.
     */
    private var binding: FragmentMuscleExercisesBinding? = null
    private var adapter: MainListAdapter? = null
    /**
     * Created once in loadTabs and reused on later rebuilds; onDestroyView detaches it and drops
     * it.
     */
    private var tabListener: OnTabSelectedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMuscleExercisesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter and nulling the binding lets the destroyed view hierarchy be
        // released while the fragment itself stays alive.
        binding?.rvExercises?.adapter = null
        binding?.tabLayout?.let { tabLayout ->
            tabListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        }
        tabListener = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including returning from the details screen, so the list
        // reflects any changes made there.
        viewModel.reloadVideoItems(ReloadRequest)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = viewModel.presentationContext
        // Any non-default context, such as the bottom sheet, uses the alternate background colour.
        binding?.progressBar?.setProgressBarBackgroundColor(
            requireContext().getColor(
                if (context == PresentationContext.DEFAULT)
                    R.color.mm_progress_bar_bg_color
                else
                    R.color.bottom_sheet_mm_progress_bar_bg_color
            )
        )
        adapter = MainListAdapter(::openExerciseDetails)
        // Starts with two columns; the columnCount collector below replaces this span.
        binding?.rvExercises?.layoutManager = GridLayoutManager(requireContext(), 2)
        binding?.rvExercises?.adapter = adapter

        binding?.rvExercises?.let { recyclerView ->
            val verticalSpacing = resources.getDimensionPixelSize(R.dimen.video_item_vertical_padding)
            resources.getDimensionPixelSize(R.dimen._25sdp)
            resources.getDimensionPixelSize(R.dimen._4sdp)
            val horizontalSpacing = resources.getDimensionPixelSize(R.dimen._7sdp)
            recyclerView.setPadding(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.exercisesData.collectLatest { data ->
                val listAdapter = binding?.rvExercises?.adapter as? MainListAdapter
                // Compares lists by equality and skips the full refresh when an emission matches
                // what is already shown.
                if (listAdapter?.dataList != data) {
                    listAdapter?.dataList = data
                    binding?.rvExercises?.adapter?.apply {
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.contentState.collectLatest { state ->
                when (state) {
                    is MuscleExercisesViewModel.ContentState.Loading -> binding?.progressBar?.visibility = View.VISIBLE
                    is MuscleExercisesViewModel.ContentState.Error -> binding?.progressBar?.visibility = View.GONE
                    is MuscleExercisesViewModel.ContentState.Loaded -> binding?.progressBar?.visibility = View.GONE
                }
            }
        }

        // Asks for the soft keyboard as soon as the view exists, so the search field is ready for
        // typing.
        binding?.searchViewWithFilter?.searchView?.etSearch?.let { editText ->
            (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, 0)
        }

        binding?.searchViewWithFilter?.searchView?.let { searchView ->
            searchView.ivClear.setOnClickListener {
                binding?.searchViewWithFilter?.searchView?.etSearch?.setText("")
            }
            searchView.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Each edit triggers a search and reload; the editor action below runs the same
                // path, so pressing the action key reloads again.
                override fun afterTextChanged(s: Editable?) = onSearchQueryChanged()
            })
            searchView.etSearch.setOnEditorActionListener { _, _, _ ->
                onSearchQueryChanged()
                true
            }
            searchView.etSearch.setOnClickListener {
                // Shows the cursor only after the user taps the field.
                searchView.etSearch.isCursorVisible = true
            }
        }

        binding?.emptyListPlaceholder?.tvTitle?.text = getString(R.string.no_exercises_in_category_placeholoder_description)
        binding?.emptyListPlaceholder?.btnAction?.visibility = View.GONE
        binding?.searchViewWithFilter?.flFavoritesWrapper?.setOnClickListener {
            viewModel.onFavoritesToggled()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each category map emission either builds the tabs or only relabels existing ones;
            // see loadTabs.
            viewModel.categoryWithItems.collectLatest { map ->
                loadTabs(this@MuscleExercisesFragment, map)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.displayMode.collectLatest { displayMode ->
                binding?.searchViewWithFilter?.ivFav?.isChecked = displayMode == DisplayMode.Favorites
            }
        }

        binding?.swipeToRefresh?.setOnRefreshListener {
            // Pull-to-refresh navigates to this same destination with the same arguments instead
            // of reloading in place.
            findNavController().navigate(R.id.MuscleExercisesFragment, this@MuscleExercisesFragment.arguments)
        }

        if (viewModel.presentationContext != PresentationContext.DEFAULT) {
            // nearest parent fragment that handles the callback
            var parent = parentFragment
            // Walks up the parent chain to the nearest ResultHandler; if none exists, parent ends
            // as null and no message is shown.
            while (parent != null && parent !is ResultHandler) {
                parent = parent.parentFragment
            }
            (parent as ResultHandler?)?.showMessage(viewModel.muscleName)
        } else {
            (activity as? ActivityCallback)?.showToolbar()
            (activity as? ActivityCallback)?.setToolbarTitle(viewModel.muscleName)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedTypeOrdinal
                .filterNotNull()
                .collectLatest { typeOrdinal ->
                    val tabLayout = binding?.tabLayout ?: return@collectLatest
                    // Tab ids hold category ordinals (set in loadTabs), so the match is by id, not
                    // by position; tab is null if no tab carries that ordinal.
                    val tab = (0 until tabLayout.tabCount)
                        .mapNotNull { tabLayout.getTabAt(it) }
                        .find { it.id == typeOrdinal }
                    tabLayout.selectTab(tab, true)
                }
        }

        val screenWidth = resources.displayMetrics.widthPixels
        val videoWidth = resources.getDimensionPixelSize(R.dimen._76sdp)
        // Integer division gives how many items fit. For example, with a 1080 px screen, a 150 px
        // margin and 228 px items, 930 / 228 = 4 columns.
        val initialCount = ((screenWidth - resources
            .getDimensionPixelSize(R.dimen._50sdp)) / videoWidth)

        viewLifecycleOwner.lifecycleScope.launch {
            // A null column count falls back to initialCount. coerceAtLeast(1) keeps the span
            // valid when the width fits no whole item.
            viewModel.columnCount.collectLatest {
                (binding?.rvExercises?.layoutManager
                        as? GridLayoutManager)?.spanCount = (it ?: initialCount).coerceAtLeast(1)
            }
        }

        // Registered on the activity's fragment manager, so a result from any fragment there
        // re-opens this screen; the view lifecycle owner removes the listener with the view.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "navigate_to_locked_item_result",
            viewLifecycleOwner
        ) { _, _ ->
            findNavController().navigate(
                R.id.MuscleExercisesFragment,
                this@MuscleExercisesFragment.arguments
            )
        }
    }

    /**
     * Always called with this fragment as frag.
     */
    private fun loadTabs(frag: MuscleExercisesFragment, map: LinkedHashMap<ExerciseCategory, MutableList<BaseVideoItem>>) {
        // The listener stays detached while tabs are added and selected, so those programmatic
        // changes do not call selectCategory; it is re-attached at the end.
        frag.tabListener?.let { listener ->
            frag.binding?.tabLayout?.removeOnTabSelectedListener(listener)
        }
        if (frag.tabListener == null) {
            frag.tabListener = object : OnTabSelectedListener {
                // Maps the tab id back to its category through the ordinal stored when the tab was
                // built.
                override fun onTabSelected(tab: TabLayout.Tab) = frag.viewModel.selectCategory(ExerciseCategory.entries[tab.id])
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            }
        }

        frag.binding?.let { binding ->
            if (binding.tabLayout.tabCount == 0) {
                val tabs = mutableListOf<TabLayout.Tab>()
                // With more than two categories, the count goes on a second line, e.g.
                // "Title\n(5)" instead of "Title (5)".
                val tooMuch = map.entries.size > 2
                map.forEach { entry ->
                    val tab = binding.tabLayout.newTab()
                    tab.text = buildTabLabel(entry.key, entry.value.size, tooMuch)
                    tab.id = entry.key.ordinal
                    tabs.add(tab)
                }

                tabs.forEach { tab ->
                    binding.tabLayout.addTab(tab)
                }

                // Selects the tab of the view model's current category while the listener is
                // detached.
                binding.tabLayout.selectTab(
                    tabs.find { it.id == viewModel.selectedCategory.ordinal }, true
                )

            } else {
                // getTabAt returns null for an index past the last tab, which the let below skips.
                for (index in 0..binding.tabLayout.tabCount) {
                    val tab = binding.tabLayout.getTabAt(index)

                    tab?.let {
                        val values = ExerciseCategory.entries[tab.id]
                        tab.text = buildTabLabel(
                            values,
                            map[values]?.size ?: 0, binding.tabLayout.tabCount >= 3
                        )
                    }
                }
            }
            frag.tabListener?.let { binding.tabLayout.addOnTabSelectedListener(it) }
        }
    }

    private fun openExerciseDetails(exerciseId: String) {
        // Navigates only when the current destination is this screen.
        navigateIfCurrentDefaults(
            findNavController(), R.id.MuscleExercisesFragment, R.id.ExerciseDetailsFragment,
            bundleOf(
                "exerciseId" to exerciseId,
                "presentationContextArg" to if (viewModel.presentationContext == PresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET) {
                    // Only the bottom-sheet context is passed on; every other context opens
                    // details as DEFAULT.
                    PresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET
                } else {
                    PresentationContext.DEFAULT
                },
            )
        )
    }

    private fun buildTabLabel(type: ExerciseCategory, count: Int, shouldWrap: Boolean): String {
        return if (shouldWrap)
            "${getString(type.titleRes)}\n($count)"
        else
            "${getString(type.titleRes)} ($count)"
    }

    private fun onSearchQueryChanged() {
        viewModel.lastSearchChanged = true
        val query = binding?.searchViewWithFilter?.searchView?.etSearch?.text
        // Both branches store the query and reload, so clearing the text also reloads the list;
        // only the clear button's visibility differs.
        if (query.isNullOrEmpty().not()) {
            // show clear button
            binding?.searchViewWithFilter?.searchView?.ivClear?.visibility = View.VISIBLE
            viewModel.searchQuery = query.toString()
            viewModel.reloadVideoItems(ReloadRequest)
        } else {
            // hide clear button
            binding?.searchViewWithFilter?.searchView?.ivClear?.visibility = View.GONE
            viewModel.searchQuery = query.toString()
            viewModel.reloadVideoItems(ReloadRequest)
        }
    }
}
