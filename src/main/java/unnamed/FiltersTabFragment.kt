/*
 * Builds the filters tab of a bottom sheet. It inflates the layout into a binding holder, wires a
 * tree adapter to the view model of the grandparent sheet, and keeps the list and the two bulk
 * buttons in step with that model. onViewCreated reads the binding that onCreateView stores, and
 * onDestroyView clears it, so later access goes through safe calls. Three coroutines tied to the
 * view lifecycle collect the current filter, the filter tree and selection changes. The first of
 * them fills filterSelection, which the buttons and the visibility check read.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/** The views of fragment_filters_tab: the filters list, "remove all" and "select all". */
class ViewBindingHolder(
    @JvmField val root: ConstraintLayout,
    @JvmField val primary: RecyclerView,
    @JvmField val secondary: AppCompatTextView,
    @JvmField val tertiary: AppCompatTextView,
)

class FiltersTabFragment : Fragment() {
    lateinit var viewModel: ExercisesViewModel
    lateinit var filterAdapter: FilterTreeAdapter
    /**
     * Holds the latest value from currentFilter. While it is null, clicks on the bulk buttons do
     * nothing.
     */
    var filterSelection: ExerciseFilter? = null
    var binding: ViewBindingHolder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_filters_tab, container, false)
        // Tracks the view looked up last, so the error names the first of the three views that is
        // absent. For example, if the recycler exists but removeAllButton does not, the message
        // names removeAllButton.
        var missingId = R.id.filtersRecycler
        val filtersRecycler = ViewBindings.findChildViewById<View>(view, R.id.filtersRecycler) as RecyclerView?
        if (filtersRecycler != null) {
            missingId = R.id.removeAllButton
            val removeAllButton = ViewBindings.findChildViewById<View>(view, R.id.removeAllButton) as AppCompatTextView?
            if (removeAllButton != null) {
                missingId = R.id.selectAllButton
                val selectAllButton = ViewBindings.findChildViewById<View>(view, R.id.selectAllButton) as AppCompatTextView?
                if (selectAllButton != null) {
                    val layout = view as ConstraintLayout
                    binding = ViewBindingHolder(layout, filtersRecycler, removeAllButton, selectAllButton)
                    return layout
                }
            }
        }
        // Reached only when a lookup failed.
        ViewErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter first detaches the rows from filterAdapter, which is a fragment
        // field and outlives the view.
        binding?.primary?.adapter = null
        binding = null
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // The grandparent must be a FilterBottomSheetFragment or this cast throws; the view model comes from
        // it rather than from this fragment.
        val filtersFragment = requireParentFragment().requireParentFragment()
        viewModel = (filtersFragment as FilterBottomSheetFragment).viewModel
        // Each row toggle passes a one-id list to the same view model calls that the bulk buttons
        // use with all ids.
        filterAdapter = FilterTreeAdapter(object : FilterSelectionCallbacks {
            override fun onFilterChecked(id: String) = viewModel.selectFilters(listOf(id))
            override fun onFilterUnchecked(id: String) = viewModel.removeFilters(listOf(id))
        })
        binding?.primary?.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen._11sdp),
                // Mode 0 draws the divider between the rows; another mode would read the drawable as a number.
                0,
                resources.getDrawable(R.drawable.divider_drawable, null)
            )
        )
        // Without an item animator, rows change in place when the selection is resubmitted.
        binding?.primary?.itemAnimator = null
        binding?.primary?.adapter = filterAdapter
        binding?.primary?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Sets the bottom padding to the navigation bar inset so the last rows can scroll above
        // it, and keeps the other padding. Returning CONSUMED stops the insets from reaching the
        // list's children.
        binding?.primary?.let { primary ->
            ViewCompat.setOnApplyWindowInsetsListener(primary) { _, insets ->
                primary.setPadding(
                    primary.paddingLeft,
                    primary.paddingTop,
                    primary.paddingRight,
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                )
                WindowInsetsCompat.CONSUMED
            }
        }
        // tertiary is "select all" and secondary is "remove all". Both act on every item id of the
        // current filter.
        binding?.tertiary?.setOnClickListener {
            filterSelection?.let { viewModel.selectFilters(it.itemIds) }
        }
        binding?.secondary?.setOnClickListener {
            filterSelection?.let { viewModel.removeFilters(it.itemIds) }
        }
        // If the argument is absent, null is passed to both flows.
        val filterId = arguments?.getString("filter_id_key")
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentFilter(filterId).collect { filter ->
                filterSelection = filter
                if (filter != null) {
                    updateButtonVisibility(filter)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filterTree(filterId).collect { filters ->
                // The selection is shown once the rows are in place.
                filterAdapter.submitListWithCallback(filters) { filterAdapter.submitFilters(viewModel.pendingFilters.toList()) }
            }
        }
        // Each change refreshes the checked rows. The buttons are re-evaluated only once the first
        // coroutine has stored a filter.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectionChanges.collect { selection ->
                filterAdapter.submitFilters(selection.toList())
                filterSelection?.let { updateButtonVisibility(it) }
            }
        }
    }

    // Once every filter of the tab is selected only "remove all" is offered, otherwise only "select all".
    private fun updateButtonVisibility(filter: ExerciseFilter) {
        // For example, items [a, b] with selection {a, b, c} passes, so only "remove all" shows. A
        // filter with no items always passes. INVISIBLE keeps the hidden button's space in the
        // layout.
        if (viewModel.selectedFilterIds().containsAll(filter.itemIds)) {
            binding?.tertiary?.visibility = View.INVISIBLE
            binding?.secondary?.visibility = View.VISIBLE
        } else {
            binding?.tertiary?.visibility = View.VISIBLE
            binding?.secondary?.visibility = View.INVISIBLE
        }
    }
}
