/*
 * Bottom sheet that edits the parent's exercise filters: on create it copies the current filters
 * into pendingFilters, it shows the filter layout fully expanded, and when its view is destroyed
 * it writes pendingFilters back to filters if they are not empty. While the view exists it closes
 * itself on a DismissEvent from the view model.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch

open class FilterBottomSheetFragment : BlurBottomSheetFragment() {

    var wasEmptyOnCreate: Boolean = false
    lateinit var viewModel: ExercisesViewModel

    /**
     * The parent must be an ExercisesFragment; otherwise viewModel stays unset and reading it on
     * the next lines throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parent = requireParentFragment()
        when (parent) {
            is ExercisesFragment -> viewModel = parent.viewModel
        }
        viewModel.pendingFilters = viewModel.filters.value
        wasEmptyOnCreate = viewModel.filters.value.isEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_filters, container, false)
        val layout = view as ConstraintLayout
        // Both child views are required; report the first one that is missing
        var missingId = R.id.drag_line
        // Example: if drag_line is present but fragmentContainer is absent, missingId ends as
        // fragmentContainer and the message names it.
        if (ViewBindings.findChildViewById<View>(view, R.id.drag_line) != null) {
            missingId = R.id.fragmentContainer
            if (ViewBindings.findChildViewById<View>(view, R.id.fragmentContainer) as FragmentContainerView? != null) {
                return layout
            }
        }
        Failures.raise("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val pending = viewModel.pendingFilters
        // An empty pending set is not written back, so filters keep their last non-empty value.
        if (!pending.isEmpty()) {
            viewModel.filters.value = pending
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
        bottomSheetBehavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Skipping the collapsed state makes a downward drag hide the sheet instead of
            // collapsing it.
            skipCollapsed = true
        }
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filterEvents.collect { if (it is DismissEvent) dismiss() }
        }
    }
}
