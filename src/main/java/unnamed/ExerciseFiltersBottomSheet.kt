/*
 * A bottom sheet that edits the exercise filters of a parent fragment's ExercisesViewModel.
 * onCreate copies the committed selection into the view model's working selectedFilters.
 * onCreateView binds the layout's required views. onViewCreated groups each filter's sub-filters
 * into adapter rows and wires the buttons. onDestroyView writes a non-empty working selection back
 * to selectedFiltersFlow and stores each group's expanded state. The binding exists only between
 * onCreateView and onDestroyView.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch

class ExerciseFiltersBottomSheet : BlurBottomSheetFragment() {

    lateinit var viewModel: ExercisesViewModel
    private var _binding: SheetViewBinding? = null
    val binding get() = _binding
    var noFiltersSelected = false
    var adapter: ExerciseFilterAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent must be one of the two fragments below. Otherwise viewModel stays unset, and
        // reading it at the next step throws UninitializedPropertyAccessException.
        val parent = requireParentFragment()
        if (parent is ExercisesFragment) {
            viewModel = parent.apiClient
        } else if (parent is MuscleExercisesFragment) {
            viewModel = parent.apiClient
        }
        // The sheet edits a working copy of the selection. selectedFiltersFlow changes only when
        // the sheet is destroyed.
        viewModel.selectedFilters = viewModel.selectedFiltersFlow.value
        noFiltersSelected = viewModel.filtersFlow.value.isEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(
            R.layout.bottom_sheet_exercise_filters,
            group,
            false
        )

        // missingId always holds the id being looked up, so the exception below names the first
        // required view that is absent.
        var missingId = R.id.applyButton
        val applyButton = ViewBindings.findChildViewById<View>(inflate, R.id.applyButton) as AppCompatButton?
        if (applyButton != null) {
            missingId = R.id.button_expand_collapse
            val buttonExpandCollapse = ViewBindings.findChildViewById<View>(inflate, R.id.button_expand_collapse) as AppCompatButton?
            if (buttonExpandCollapse != null) {
                missingId = R.id.buttonsContainer
                if (ViewBindings.findChildViewById<View>(inflate, R.id.buttonsContainer) as LinearLayoutCompat? != null) {
                    missingId = R.id.clearButton
                    val view2 = ViewBindings.findChildViewById<View>(inflate, R.id.clearButton) as AppCompatButton?
                    if (view2 != null) {
                        val rootLayout = inflate as ConstraintLayout
                        missingId = R.id.drag_line
                        val dragLine = ViewBindings.findChildViewById<View>(inflate, R.id.drag_line)
                        if (dragLine != null) {
                            missingId = R.id.rv_filters
                            val filtersRecycler = ViewBindings.findChildViewById<View>(inflate, R.id.rv_filters) as RecyclerView?
                            if (filtersRecycler != null) {
                                _binding = SheetViewBinding(rootLayout,
                                    applyButton = applyButton,
                                    expandCollapseButton = buttonExpandCollapse,
                                    clearButton = view2,
                                    dragLine = dragLine,
                                    filtersRecycler = filtersRecycler
                                )
                                return rootLayout
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the six lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // An empty working selection leaves selectedFiltersFlow as it was.
        if (viewModel.selectedFilters.isNotEmpty()) {
            viewModel.selectedFiltersFlow.value = viewModel.selectedFilters
        }

        // Expanded states are saved per filter id, so the next sheet rebuilds its groups with the
        // same ones open through isExpanded.
        val filters = adapter?.currentList
        if (!filters.isNullOrEmpty()) {
            for (filter in filters) {
                viewModel.getFilterState().setExpanded(filter.filterId, filter.isExpanded)
            }
        }

        // The binding is cleared after the state above is saved, because the views no longer
        // exist.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
        // The sheet opens fully expanded, and skipCollapsed stops it from resting half open when
        // dragged down.
        bottomSheetBehavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }

        // The sheet height is the screen height minus _124sdp. For example, 2400 px minus 300 px
        // gives 2100 px.
        binding?.rootLayout?.updateLayoutParams {
            height = resources.displayMetrics.heightPixels - resources.getDimensionPixelSize(
                R.dimen._124sdp
            )
        }
        viewLifecycleOwner.lifecycleScope.launch(block = FilterSheetCoroutine(this, null, 0))

        // With no exercise filters, no adapter is created and the list stays empty. The buttons
        // are still wired below.
        if (viewModel.exerciseFilters.value.isNotEmpty()) {

            adapter = ExerciseFilterAdapter(IndexedCallback(this, 26))

            binding?.filtersRecycler?.addItemDecoration(
                SpacingItemDecoration(
                    itemSpacing = resources.getDimensionPixelSize(R.dimen._7sdp),
                    columnSpan = 0,
                    drawable = resources.getDrawable(R.drawable.divider_drawable, null)
                )
            )
            // Item animations are turned off for the list.
            binding?.filtersRecycler?.itemAnimator = null
            binding?.filtersRecycler?.adapter = adapter
            binding?.filtersRecycler?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            binding?.filtersRecycler?.let { recyclerView ->
                ViewListeners.add(recyclerView, ItemClickForwarder(recyclerView))
            }

            // A LinkedHashSet keeps the filters' order and drops groups that compare equal.
            val hashSet = LinkedHashSet<GroupedFilter>()
            for (exerciseFilter in viewModel.exerciseFilters.value) {
                val arrayList = ArrayList<SubFilterItem>()
                val subFilters = exerciseFilter.subFilters

                val filterId = exerciseFilter.filterId

                for (exerciseSubFilter in subFilters) {
                    // A title without "|" becomes a plain row with a null third argument. A title
                    // such as "Arms|Biceps" becomes a header row with id
                    // "sub_filter_header_id_Arms", text "Arms" and third argument 0. That header
                    // row is followed by every sub-filter of this filter whose title has exactly
                    // two parts with the same header, shown by the part after "|".
                    val strings = exerciseSubFilter.title.split("|")

                    if (strings.size == 1) {
                        arrayList.add(
                            SubFilterItem(
                                exerciseSubFilter.filterId,
                                exerciseSubFilter.title,
                                null
                            )
                        )
                    } else if (strings.isNotEmpty()) {
                        val header = strings.firstOrNull() ?: ""
                        val str = "sub_filter_header_id_$header"

                        val subFilterItem = SubFilterItem(str, strings.firstOrNull() ?: "", 0)

                        // Only the first title with a given header adds the header and its rows.
                        // Later titles with that header match the existing header through
                        // SubFilterItem's equals and add nothing.
                        if (!arrayList.contains(subFilterItem)) {
                            arrayList.add(subFilterItem)
                            val insideSubFilters = ArrayList<SubFilterItem>()

                            for (exerciseSubFilter2 in subFilters) {
                                val strings2 = exerciseSubFilter2.title.split("|")

                                // Titles with three or more parts still produce a header, but they
                                // never add a row of their own.
                                if (strings2.isNotEmpty() && strings2.size == 2 && strings2.firstOrNull() == header) {
                                    insideSubFilters.add(
                                        SubFilterItem(
                                            exerciseSubFilter2.filterId,
                                            strings2.lastOrNull() ?: "",
                                            null
                                        )
                                    )
                                }
                            }

                            arrayList.addAll(insideSubFilters)
                        }
                    }
                }

                // The ids are read again for each filter, from the view model's current selection.
                val selectedIds = viewModel.getSelectedFilters().map { it.filterId }

                // The last argument is true only for filter "7", and only when none of its
                // sub-filters is selected.
                val groupedFilter = GroupedFilter(
                    filterId,
                    exerciseFilter.title,
                    arrayList,
                    viewModel.getFilterState().isExpanded(filterId),
                    filterId == "7" && subFilters.none { selectedIds.contains(it.filterId) }
                )
                hashSet.add(groupedFilter)
            }

            val groupedFilters = hashSet.toList()

            // The selection is given to the adapter before the list, so the rows bind with their
            // checked state.
            adapter?.setSelectedFilters(viewModel.getSelectedFilters())

            adapter?.submitList(groupedFilters.toList())
        }
        // The three buttons share one listener class. The index picks which action it performs.
        binding?.expandCollapseButton?.setOnClickListener(FilterSheetClickListener(this, 0))
        binding?.applyButton?.setOnClickListener(FilterSheetClickListener(this, 1))
        binding?.clearButton?.setOnClickListener(FilterSheetClickListener(this, 2))
        viewLifecycleOwner.lifecycleScope.launch(block = FilterSheetCoroutine(this, null, 1))
    }
}
