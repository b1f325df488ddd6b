/*
 * Bottom sheet that shows the exercise filters now selected as removable chips, with a count in
 * the toolbar, and takes its view model from the parent ExercisesFragment. onCreate copies the
 * selection once, onCreateView checks the required child views and builds SheetViewBinding, and
 * onViewCreated fills the count and chips and wires the buttons. Closing a chip changes only the
 * local selectedFilters list. The close icon, both buttons and the removal of the last chip all
 * call removeAppliedFilters, which writes the surviving filters back to viewModel.filters and
 * sends DismissableEvent.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.MMToolbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class FilterChipsSheet : BlurBottomSheetFragment() {

    /**
     * Assigned only in onCreate. It is the parent's own instance, so filters written here are the
     * ones ExercisesFragment reads.
     */
    private lateinit var viewModel: ExercisesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent must be ExercisesFragment. Otherwise viewModel stays uninitialised and
        // reading it on the next line throws.
        val parent = requireParentFragment()
        if (parent is ExercisesFragment) {
            viewModel = parent.viewModel
        }
        selectedFilters = viewModel.getSelectedFilters()
    }

    private var binding: SheetViewBinding? = null
    /**
     * Working copy of the selection, read once in onCreate. Chip close clicks shrink it and
     * removeAppliedFilters reads it, so the view model sees no change until that call.
     */
    private var selectedFilters: List<ExerciseFilter> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.bottom_sheet_all_filters_chips, container, false)
        // Required children are looked up in turn, and the first missing one ends inflation
        // through missingId, which returns null in place of the view. Some lookups are checked
        // only for presence and are not kept in the binding.
        val applyButton = ViewBindings.findChildViewById<View>(view, R.id.applyButton) as AppCompatButton?
            ?: return missingId(view, R.id.applyButton)
        if (ViewBindings.findChildViewById<View>(view, R.id.buttonsContainer) as LinearLayoutCompat? == null) {
            return missingId(view, R.id.buttonsContainer)
        }
        val chipGroup = ViewBindings.findChildViewById<View>(view, R.id.chip_group) as ChipGroup?
            ?: return missingId(view, R.id.chip_group)
        if (ViewBindings.findChildViewById<View>(view, R.id.chip_scroll_view) as ScrollView? == null) {
            return missingId(view, R.id.chip_scroll_view)
        }
        val clearButton = ViewBindings.findChildViewById<View>(view, R.id.clearButton) as AppCompatButton?
            ?: return missingId(view, R.id.clearButton)
        val dragLine = ViewBindings.findChildViewById<View>(view, R.id.drag_line)
            ?: return missingId(view, R.id.drag_line)
        val closeIcon = ViewBindings.findChildViewById<View>(view, R.id.iv_toolbar_close) as ImageView?
            ?: return missingId(view, R.id.iv_toolbar_close)
        if (ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MMToolbar? == null) {
            return missingId(view, R.id.toolbar)
        }
        val filtersCount = ViewBindings.findChildViewById<View>(view, R.id.toolbar_filters_count) as TextView?
            ?: return missingId(view, R.id.toolbar_filters_count)
        if (ViewBindings.findChildViewById<View>(view, R.id.toolbar_title) as TextView? == null) {
            return missingId(view, R.id.toolbar_title)
        }
        // The root is cast to LinearLayout, so the layout's top-level view must be one.
        binding = SheetViewBinding(
            applyButton,
            chipGroup,
            dragLine,
            closeIcon,
            filtersCount,
            (view as LinearLayout),
            clearButton
        )
        return view
    }

    /**
     * Reports the missing child by its full resource name, then returns null as the view.
     */
    private fun missingId(root: View, @IdRes id: Int): View? {
        val name = root.resources.getResourceName(id)
        ViewErrors.fail("Missing required view with ID: $name")
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so no views are held past the view's lifetime; later listener calls read binding
        // with ?. and do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet opens fully expanded, and skipCollapsed makes a drag down hide it instead of
        // stopping at the collapsed height.
        val behavior = bottomSheetBehavior
        if (behavior != null) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        (binding?.versionCode as TextView?)?.text = selectedFilters.size.toString()

        (binding?.versionName as ImageView?)?.setOnClickListener {
            removeAppliedFilters()
        }

        // One chip per selected filter, in list order. An empty selection leaves the group empty
        // and the count at 0.
        selectedFilters.forEach { filter ->
            val chip = Chip(requireContext())
            chip.setChipDrawable(
                ChipDrawable.createFromAttributes(
                    requireContext(),
                    null,
                    0,
                    R.style.FilterChipStyle
                )
            )
            chip.text = filter.title
            // The chip's filter leaves the sheet's selection, which removeAppliedFilters applies;
            // once the last chip is gone, the applied filters are cleared and the sheet closes.
            chip.setOnCloseIconClickListener {
                // minus builds a new list without the first element equal to filter, so the count
                // below drops by one.
                selectedFilters = selectedFilters - filter
                (binding?.versionCode as TextView?)?.text = selectedFilters.size.toString()
                val group = binding?.hasNfcFeature as ChipGroup?
                group?.removeView(chip)
                if (group != null && group.childCount <= 0) {
                    removeAppliedFilters()
                    dismiss()
                }
            }
            (binding?.hasNfcFeature as ChipGroup?)?.addView(chip)
        }

        (binding?.hasTelephonyFeature as AppCompatButton?)?.setOnClickListener {
            removeAppliedFilters()
        }


        (binding?.context as AppCompatButton?)?.setOnClickListener {
            removeAppliedFilters()
        }
    }

    /**
     * Keeps only the selected filters in the view model, or removes all filters when nothing is
     * selected.
     */
    fun removeAppliedFilters() {
        val existingFilters = viewModel.filters.value.map { it.filterId }
        val selectedFiltersIds = selectedFilters.map { it.filterId }

        // With ids [1, 2, 3] in the view model and selected ids [2], resultFilters is [1, 3], so
        // only filter 2 is kept. With no selected ids, resultFilters holds every id and the set
        // ends up empty.
        val resultFilters = if (selectedFiltersIds.isEmpty()) {
            existingFilters.toList()
        } else {
            existingFilters - selectedFiltersIds
        }

        // Keep only the filters whose ids are not in the computed removal list
        val updatedFilters = LinkedHashSet(viewModel.filters.value)
        updatedFilters.removeAll { it.filterId in resultFilters }
        viewModel.filters.value = updatedFilters
        viewModel.onEvent(DismissableEvent)
    }
}
